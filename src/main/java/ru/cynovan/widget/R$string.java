/*
 * Declares a fixed table of named int constants that the rest of the program reads as identifiers;
 * nothing here computes a result, holds changing state or needs any call order. Each field is
 * static, final and set from a literal, so Java treats it as a compile-time constant. A class that
 * reads one gets the number copied into its own compiled form, so a changed value reaches that
 * caller only once the caller is compiled again. The numbers do not follow field order, and
 * related names rarely differ by a fixed step, so code should pick a field by name rather than
 * compute it from another.
 */
package ru.cynovan.widget;

/**
 * Final, so no subclass can add or shadow fields. No constructor is written, so Java supplies a
 * public no-argument one, but an instance carries nothing of its own because all 1429 members are
 * static fields. Java identifiers are case-sensitive, so pairs such as withdraw_account and
 * withdraw_Account, or cardpay_no and cardpay_Noerror, are separate fields with separate numbers.
 * A reference must spell a name exactly as it is declared here, or it will not compile.
 */
public final class R$string {
  /**
   * The thirteen abc_ fields fill the run 2131230793 to 2131230805 with no gap, yet their listing
   * order differs from their numeric order: abc_action_mode_done, listed fourth, holds the lowest
   * value, 2131230793, one below abc_action_bar_home_description.
   */
  public static final int abc_action_bar_home_description = 2131230794;
  public static final int abc_action_bar_up_description = 2131230795;
  public static final int abc_action_menu_overflow_description = 2131230796;
  public static final int abc_action_mode_done = 2131230793;
  public static final int abc_activity_chooser_view_see_all = 2131230803;
  public static final int abc_activitychooserview_choose_application = 2131230802;
  /**
   * Within the abc_searchview_ fields the numbers run search 2131230797, query 2131230798, clear
   * 2131230799, submit 2131230800, voice 2131230801, so the order of the suffixes here says
   * nothing about which value is smaller.
   */
  public static final int abc_searchview_description_clear = 2131230799;
  public static final int abc_searchview_description_query = 2131230798;
  public static final int abc_searchview_description_search = 2131230797;
  public static final int abc_searchview_description_submit = 2131230800;
  public static final int abc_searchview_description_voice = 2131230801;
  /**
   * share_with_application (2131230804) sits one below share_with (2131230805), so a longer name
   * with the same stem does not imply a later number.
   */
  public static final int abc_shareactionprovider_share_with = 2131230805;
  public static final int abc_shareactionprovider_share_with_application = 2131230804;
  /**
   * accessibility_content_view (2131230725) is separated from the picker fields below by the date
   * and time dialog constants declared later in the file, 2131230726 to 2131230738; the ten picker
   * fields then take 2131230739 to 2131230748 with no gap.
   */
  public static final int accessibility_content_view = 2131230725;
  public static final int accessibility_date_picker_month = 2131230741;
  public static final int accessibility_date_picker_week = 2131230742;
  public static final int accessibility_date_picker_year = 2131230743;
  public static final int accessibility_datetime_picker_date = 2131230739;
  public static final int accessibility_datetime_picker_time = 2131230740;
  /**
   * Among the time picker fields, hour, minute, second and milli take 2131230744 to 2131230747 in
   * that order, and ampm follows at 2131230748. The declaration order, which starts with ampm,
   * therefore cannot serve as an index.
   */
  public static final int accessibility_time_picker_ampm = 2131230748;
  public static final int accessibility_time_picker_hour = 2131230744;
  public static final int accessibility_time_picker_milli = 2131230747;
  public static final int accessibility_time_picker_minute = 2131230745;
  public static final int accessibility_time_picker_second = 2131230746;
  /**
   * The account_ fields mostly sit between account_title at 2131231536 and account_score at
   * 2131231626, but fields with other stems share that stretch, such as acounnt_, accounte_,
   * accounthistory_ and main_wall2. A range test on these values would also catch those fields.
   */
  public static final int account_attention = 2131231548;
  public static final int account_attentionerror = 2131231554;
  public static final int account_attentiontitle = 2131231557;
  public static final int account_bank = 2131231538;
  /**
   * account_bankfee_error (2131231607) and account_bankfeeok (2131231539) share a stem but lie 68
   * apart, so no fixed offset turns one of these values into the other.
   */
  public static final int account_bankfee_error = 2131231607;
  public static final int account_bankfeeok = 2131231539;
  public static final int account_bankhistoryview = 2131231618;
  public static final int account_binderror = 2131231553;
  public static final int account_cardhistory = 2131231616;
  public static final int account_cardpay = 2131231549;
  public static final int account_cardpayway = 2131231615;
  public static final int account_confirmfee = 2131231608;
  public static final int account_desc = 2131231537;
  public static final int account_downuser = 2131231597;
  public static final int account_downuserall = 2131231596;
  /**
   * account_fee is 2131231604 and account_fee2 is 2131231606, with account_useresult taking
   * 2131231605 between them, so a 2 suffix does not simply mean the next number.
   */
  public static final int account_fee = 2131231604;
  public static final int account_fee2 = 2131231606;
  public static final int account_history = 2131231611;
  /**
   * account_invite, at 2131231127, lies 409 below account_title (2131231536) and one below
   * pay_mobile (2131231128), far from the rest of its prefix. A scan over 2131231536 to 2131231626
   * would miss it.
   */
  public static final int account_invite = 2131231127;
  public static final int account_nobind = 2131231552;
  public static final int account_payway = 2131231609;
  public static final int account_payway_bank = 2131231610;
  public static final int account_rechargenum = 2131231586;
  public static final int account_repost = 2131231547;
  public static final int account_reposterror = 2131231555;
  public static final int account_reposttitle = 2131231556;
  /**
   * The account_savesocre fields run base 2131231620, deal 2131231621, no 2131231622, success
   * 2131231623, failure 2131231624, while the listing here puts failure before no.
   */
  public static final int account_savesocre = 2131231620;
  public static final int account_savesocre_deal = 2131231621;
  public static final int account_savesocre_failure = 2131231624;
  public static final int account_savesocre_no = 2131231622;
  public static final int account_savesocre_success = 2131231623;
  public static final int account_score = 2131231626;
  /**
   * The selfwall fields span 2131231575 to 2131231582, and account_selfwallscore sits apart at
   * 2131231558. selfwalltimes0 and selfwalltimes1 are consecutive at 2131231579 and 2131231580,
   * but activedone (2131231582) is one above activefailure (2131231581), the reverse of the
   * listing.
   */
  public static final int account_selfwallactivedone = 2131231582;
  public static final int account_selfwallactivefailure = 2131231581;
  public static final int account_selfwallinstall = 2131231577;
  public static final int account_selfwallnofile = 2131231575;
  public static final int account_selfwallnotinstall = 2131231578;
  public static final int account_selfwallscore = 2131231558;
  public static final int account_selfwalltimes0 = 2131231579;
  public static final int account_selfwalltimes1 = 2131231580;
  public static final int account_selfwalltip = 2131231576;
  public static final int account_soft_cansign1 = 2131231573;
  public static final int account_soft_day = 2131231572;
  /**
   * account_soft_desc1 to desc4 take 2131231559 to 2131231562, so descN equals desc1 plus N minus
   * 1 for N from 1 to 4. account_soft_size follows at 2131231563 and account_soft_feedback at
   * 2131231564, so the rule stops at 4.
   */
  public static final int account_soft_desc1 = 2131231559;
  public static final int account_soft_desc2 = 2131231560;
  public static final int account_soft_desc3 = 2131231561;
  public static final int account_soft_desc4 = 2131231562;
  public static final int account_soft_feedback = 2131231564;
  /**
   * account_soft_open1 to open7 are consecutive from 2131231565 to 2131231571, so openN equals
   * 2131231564 plus N for N from 1 to 7. The next number, 2131231572, already belongs to
   * account_soft_day.
   */
  public static final int account_soft_open1 = 2131231565;
  public static final int account_soft_open2 = 2131231566;
  public static final int account_soft_open3 = 2131231567;
  public static final int account_soft_open4 = 2131231568;
  public static final int account_soft_open5 = 2131231569;
  public static final int account_soft_open6 = 2131231570;
  public static final int account_soft_open7 = 2131231571;
  public static final int account_soft_size = 2131231563;
  public static final int account_title = 2131231536;
  public static final int account_unknowerror = 2131231574;
  public static final int account_updatewallinfo = 2131231625;
  public static final int account_useresult = 2131231605;
  public static final int account_userfee = 2131231584;
  public static final int account_userfee2 = 2131231585;
  public static final int account_userfeehistory = 2131231617;
  public static final int account_view = 2131231612;
  public static final int account_wall = 2131231583;
  /**
   * account_wallbad (2131231544) and account_wallbaddesc (2131231545) are adjacent, and
   * account_wallfeeopen, wallfeeopen1 and wallfeeopen2 take 2131231540 to 2131231542 in suffix
   * order.
   */
  public static final int account_wallbad = 2131231544;
  public static final int account_wallbaddesc = 2131231545;
  public static final int account_wallfeeopen = 2131231540;
  public static final int account_wallfeeopen1 = 2131231541;
  public static final int account_wallfeeopen2 = 2131231542;
  public static final int account_wallhistory = 2131231613;
  public static final int account_wallhistoryview = 2131231619;
  /**
   * account_wallsignin (2131231550) and account_wallsignined (2131231551) are adjacent, with
   * account_wallsignintext apart at 2131231543.
   */
  public static final int account_wallsignin = 2131231550;
  public static final int account_wallsignined = 2131231551;
  public static final int account_wallsignintext = 2131231543;
  public static final int account_walltodo = 2131231614;
  public static final int account_wallweibo = 2131231546;
  /**
   * accounte_wallsigned holds 2131231595, between acounnt_walldesc2 (2131231594) and
   * account_downuserall (2131231596). Its stem does not match the prefix account_, so a search on
   * that prefix will not list it.
   */
  public static final int accounte_wallsigned = 2131231595;
  /**
   * The three accounthistory_ fields run userinfo 2131231601, desc 2131231602, title 2131231603,
   * the reverse of their listing order.
   */
  public static final int accounthistory_desc = 2131231602;
  public static final int accounthistory_title = 2131231603;
  public static final int accounthistory_userinfo = 2131231601;
  /**
   * The twelve accountinvite_ fields fill 2131231762 to 2131231773 with no gap, from
   * accountinvite_title to accountinvite_ipa_tip. They bear no numeric relation to account_invite
   * (2131231127).
   */
  public static final int accountinvite_apk = 2131231771;
  public static final int accountinvite_copy = 2131231769;
  public static final int accountinvite_copy_tip = 2131231770;
  public static final int accountinvite_down = 2131231768;
  public static final int accountinvite_intro = 2131231763;
  public static final int accountinvite_ipa = 2131231772;
  public static final int accountinvite_ipa_tip = 2131231773;
  public static final int accountinvite_myno = 2131231764;
  public static final int accountinvite_myurl = 2131231765;
  public static final int accountinvite_sharecontent = 2131231767;
  public static final int accountinvite_sharetitle = 2131231766;
  public static final int accountinvite_title = 2131231762;
  /**
   * The thirty accountsafe_ fields fill 2131231627 to 2131231656 with no gap, starting at
   * accountsafe_title. reg_start, reg_success and reg_failure continue the run at 2131231657 to
   * 2131231659.
   */
  public static final int accountsafe_bind = 2131231630;
  public static final int accountsafe_bind2 = 2131231631;
  public static final int accountsafe_checkmobileno = 2131231636;
  /**
   * accountsafe_cleardirect (2131231648) and its _done partner (2131231649) are one apart, whereas
   * user_cleardirect and user_cleardirect_done differ by four. No single rule maps an action field
   * to its done field across prefixes.
   */
  public static final int accountsafe_cleardirect = 2131231648;
  public static final int accountsafe_cleardirect_done = 2131231649;
  public static final int accountsafe_find = 2131231632;
  public static final int accountsafe_finddo = 2131231637;
  public static final int accountsafe_mobileno = 2131231633;
  public static final int accountsafe_mobileno2 = 2131231634;
  public static final int accountsafe_nomobileno = 2131231635;
  public static final int accountsafe_pwd = 2131231640;
  public static final int accountsafe_pwd2 = 2131231641;
  /**
   * The empty and error checks are not grouped by suffix: pwdoldempty 2131231650, pwdempty
   * 2131231651, pwd2error 2131231652, pwdempty2 2131231653. pwdempty2 is therefore two above
   * pwdempty, not one.
   */
  public static final int accountsafe_pwd2error = 2131231652;
  public static final int accountsafe_pwda = 2131231638;
  public static final int accountsafe_pwdasklogin = 2131231655;
  public static final int accountsafe_pwdaskpay = 2131231656;
  public static final int accountsafe_pwdclear = 2131231647;
  public static final int accountsafe_pwddesclogin = 2131231642;
  public static final int accountsafe_pwddescpay = 2131231643;
  public static final int accountsafe_pwdempty = 2131231651;
  public static final int accountsafe_pwdempty2 = 2131231653;
  public static final int accountsafe_pwdlogin = 2131231644;
  public static final int accountsafe_pwdok = 2131231646;
  public static final int accountsafe_pwdold = 2131231639;
  public static final int accountsafe_pwdoldempty = 2131231650;
  public static final int accountsafe_pwdpay = 2131231645;
  public static final int accountsafe_pwdsuccess = 2131231654;
  public static final int accountsafe_tip1 = 2131231628;
  public static final int accountsafe_tip2 = 2131231629;
  public static final int accountsafe_title = 2131231627;
  /**
   * The accountwall_ fields run mostly from accountwall_title at 2131231660 to
   * accountwall_plane_tip at 2131231742, but other stems share the stretch. dailog_wait holds
   * 2131231727, between accountwall_plane_recharge (2131231726) and accountwall_plane_title
   * (2131231728).
   */
  public static final int accountwall_activity_notice = 2131231721;
  public static final int accountwall_adwoy = 2131231693;
  public static final int accountwall_appdriver = 2131231663;
  public static final int accountwall_appjoy = 2131231664;
  /**
   * accountwall_title 2131231660, accountwall_dian 2131231661 and accountwall_waps 2131231662 are
   * consecutive although they are listed far apart.
   */
  public static final int accountwall_dian = 2131231661;
  public static final int accountwall_dianjin = 2131231682;
  public static final int accountwall_dtn = 2131231691;
  public static final int accountwall_earn_notice = 2131231718;
  public static final int accountwall_intro = 2131231683;
  public static final int accountwall_intro_invite = 2131231686;
  public static final int accountwall_intro_sign = 2131231684;
  public static final int accountwall_invite = 2131231685;
  public static final int accountwall_limei = 2131231694;
  public static final int accountwall_midi = 2131231689;
  public static final int accountwall_mopan = 2131231695;
  public static final int accountwall_newtask = 2131231668;
  public static final int accountwall_notice = 2131231719;
  public static final int accountwall_notice_member = 2131231720;
  public static final int accountwall_pgs = 2131231696;
  /**
   * accountwall_plane, accountwall_planeachieve and the accountwall_plane_ fields cover 2131231723
   * to 2131231742 except 2131231727. plane_my1 to my3 are consecutive at 2131231729 to 2131231731,
   * and playtip1 and playtip2 at 2131231736 and 2131231737.
   */
  public static final int accountwall_plane = 2131231723;
  public static final int accountwall_plane_board = 2131231741;
  public static final int accountwall_plane_free = 2131231735;
  public static final int accountwall_plane_installfirst = 2131231738;
  public static final int accountwall_plane_my1 = 2131231729;
  public static final int accountwall_plane_my2 = 2131231730;
  public static final int accountwall_plane_my3 = 2131231731;
  public static final int accountwall_plane_no = 2131231732;
  public static final int accountwall_plane_play = 2131231725;
  public static final int accountwall_plane_playtip1 = 2131231736;
  public static final int accountwall_plane_playtip2 = 2131231737;
  public static final int accountwall_plane_rangetoday = 2131231739;
  public static final int accountwall_plane_rangeyesterday = 2131231740;
  public static final int accountwall_plane_rank = 2131231733;
  public static final int accountwall_plane_recharge = 2131231726;
  public static final int accountwall_plane_tip = 2131231742;
  public static final int accountwall_plane_title = 2131231728;
  public static final int accountwall_plane_upload = 2131231734;
  public static final int accountwall_planeachieve = 2131231724;
  public static final int accountwall_qumi = 2131231717;
  public static final int accountwall_renren = 2131231697;
  public static final int accountwall_self = 2131231699;
  public static final int accountwall_self_intro = 2131231700;
  /**
   * The signin fields are split. accountwall_signin_msg and accountwall_signin_wait sit at
   * 2131231665 and 2131231666, and signin_do, signin and the other signin_ fields run 2131231669
   * to 2131231681. wioffer and newtask take the two numbers between.
   */
  public static final int accountwall_signin = 2131231670;
  public static final int accountwall_signin_desc = 2131231671;
  public static final int accountwall_signin_do = 2131231669;
  /**
   * The getreward fields number getreward 2131231677, getrewarded 2131231678, getreward_success
   * 2131231679, getreward_cannot 2131231680, getreward_hadgot 2131231681, an order unlike the one
   * they are declared in.
   */
  public static final int accountwall_signin_getreward = 2131231677;
  public static final int accountwall_signin_getreward_cannot = 2131231680;
  public static final int accountwall_signin_getreward_hadgot = 2131231681;
  public static final int accountwall_signin_getreward_success = 2131231679;
  public static final int accountwall_signin_getrewarded = 2131231678;
  public static final int accountwall_signin_intro = 2131231672;
  /**
   * signin_levela and signin_levelb are consecutive at 2131231673 and 2131231674, followed by
   * signin_reward at 2131231675 and signin_remain at 2131231676.
   */
  public static final int accountwall_signin_levela = 2131231673;
  public static final int accountwall_signin_levelb = 2131231674;
  public static final int accountwall_signin_msg = 2131231665;
  public static final int accountwall_signin_remain = 2131231676;
  public static final int accountwall_signin_reward = 2131231675;
  public static final int accountwall_signin_wait = 2131231666;
  public static final int accountwall_tapjoy = 2131231692;
  public static final int accountwall_title = 2131231660;
  public static final int accountwall_waps = 2131231662;
  public static final int accountwall_webbo_noweixin = 2131231716;
  /**
   * The accountwall_weibo_ fields occupy 2131231701 to 2131231715 plus 2131231722. weibo and
   * weibo_intro come first, then the tencent, renren and weixin pairs, with each name directly
   * followed by its _intro one higher, for example weibo_tencent 2131231703 and
   * weibo_tencent_intro 2131231704.
   */
  public static final int accountwall_weibo = 2131231701;
  public static final int accountwall_weibo_attention = 2131231712;
  public static final int accountwall_weibo_attention_intro = 2131231713;
  /**
   * weibo_msgid is 2131231711 and weibo_attention_msgid is 2131231715, so the attention variant
   * cannot be derived from the plain one.
   */
  public static final int accountwall_weibo_attention_msgid = 2131231715;
  public static final int accountwall_weibo_attention_success = 2131231714;
  public static final int accountwall_weibo_intro = 2131231702;
  public static final int accountwall_weibo_msgid = 2131231711;
  public static final int accountwall_weibo_renren = 2131231705;
  public static final int accountwall_weibo_renren_intro = 2131231706;
  /**
   * weibo_success (2131231709) and weixin_success (2131231710) are adjacent and both come after
   * the three intro pairs, not next to their own stems.
   */
  public static final int accountwall_weibo_success = 2131231709;
  public static final int accountwall_weibo_tencent = 2131231703;
  public static final int accountwall_weibo_tencent_intro = 2131231704;
  public static final int accountwall_weibo_userdaily = 2131231722;
  public static final int accountwall_weibo_weixin = 2131231707;
  public static final int accountwall_weibo_weixin_intro = 2131231708;
  public static final int accountwall_weixin_success = 2131231710;
  public static final int accountwall_winads = 2131231690;
  public static final int accountwall_wioffer = 2131231667;
  public static final int accountwall_xiaomai = 2131231698;
  public static final int accountwall_yijifen = 2131231688;
  /**
   * The fields from accountwall_youmi (2131231687) through accountwall_xiaomai (2131231698) are
   * consecutive in the order youmi, yijifen, midi, winads, dtn, tapjoy, adwoy, limei, mopan, pgs,
   * renren, xiaomai. accountwall_qumi sits apart at 2131231717.
   */
  public static final int accountwall_youmi = 2131231687;
  /**
   * The acounnt_ fields carry their own stem, so a search on account_ will not list them. Their
   * values, 2131231587 to 2131231599, sit inside the account_ stretch, with accounte_wallsigned
   * and two account_downuser fields taking 2131231595 to 2131231597 among them.
   */
  public static final int acounnt_bankdesc = 2131231588;
  public static final int acounnt_bankdesc2 = 2131231599;
  public static final int acounnt_bankfeetip = 2131231587;
  public static final int acounnt_carddesc = 2131231598;
  public static final int acounnt_walldesc = 2131231589;
  public static final int acounnt_walldesc2 = 2131231594;
  /**
   * walldesca (2131231590) is directly followed by walldescahead (2131231591), walldescb and
   * walldescbhead repeat the pattern at 2131231592 and 2131231593, and walldesc2 closes the run at
   * 2131231594.
   */
  public static final int acounnt_walldesca = 2131231590;
  public static final int acounnt_walldescahead = 2131231591;
  public static final int acounnt_walldescb = 2131231592;
  public static final int acounnt_walldescbhead = 2131231593;
  /**
   * act_list_title (2131231021) and action_settings (2131231062) are unrelated in value despite
   * the shared leading letters; action_settings sits one below menu_settings (2131231063).
   */
  public static final int act_list_title = 2131231021;
  public static final int action_settings = 2131231062;
  /**
   * action_sign_in and action_sign_in_short take 2131232111 and 2131232112. They fall inside the
   * run that starts with title_activity_login (2131232108) and continues through prompt_email,
   * prompt_password, plus_sign_out, plus_disconnect and four error_ fields to 2131232118.
   */
  public static final int action_sign_in = 2131232111;
  public static final int action_sign_in_short = 2131232112;
  /**
   * actionbar_share and actionbar_web_search take 2131230723 and 2131230724, directly after the
   * three com_sina_weibo_sdk_ fields (2131230720 to 2131230722) and directly before
   * accessibility_content_view (2131230725).
   */
  public static final int actionbar_share = 2131230723;
  public static final int actionbar_web_search = 2131230724;
  /**
   * The nineteen activity_ fields fill 2131231033 to 2131231051 with no gap, starting at
   * activity_title. The mixed-case names activity_awardDesc and activity_dateRange must be
   * referenced with that exact casing.
   */
  public static final int activity_awardDesc = 2131231036;
  public static final int activity_bestposi = 2131231047;
  public static final int activity_bestscore = 2131231048;
  public static final int activity_boxdesc = 2131231041;
  public static final int activity_cs = 2131231040;
  public static final int activity_dateRange = 2131231034;
  public static final int activity_desc = 2131231035;
  public static final int activity_details = 2131231044;
  public static final int activity_history = 2131231046;
  public static final int activity_new = 2131231051;
  /**
   * activity_posi (2131231050) is three above activity_bestposi (2131231047), while activity_score
   * (2131231049) is one above activity_bestscore (2131231048), so best and current variants keep
   * no common offset.
   */
  public static final int activity_play = 2131231045;
  public static final int activity_posi = 2131231050;
  public static final int activity_rules = 2131231037;
  public static final int activity_score = 2131231049;
  public static final int activity_shakedesc = 2131231042;
  public static final int activity_shakenoaward = 2131231043;
  public static final int activity_statement = 2131231039;
  public static final int activity_tip = 2131231038;
  public static final int activity_title = 2131231033;
  /**
   * ad_wifi (2131231820) opens a run through the eighteen adwifi_ fields (2131231821 to
   * 2131231838). The run continues into main_adwifibegin, airmode, find, failure and break
   * (2131231839 to 2131231843), while main_adwifi itself sits at 2131231206.
   */
  public static final int ad_wifi = 2131231820;
  /**
   * The sixteen adanswer_ fields fill 2131232002 to 2131232017. adanswer_count1 to count3 are
   * consecutive at 2131232005 to 2131232007, so countN equals 2131232004 plus N for N from 1 to 3;
   * 2131232004 itself is adanswer_start.
   */
  public static final int adanswer_answer = 2131232008;
  public static final int adanswer_count1 = 2131232005;
  public static final int adanswer_count2 = 2131232006;
  public static final int adanswer_count3 = 2131232007;
  public static final int adanswer_end = 2131232013;
  public static final int adanswer_loading = 2131232017;
  public static final int adanswer_noad = 2131232014;
  public static final int adanswer_pleaseanswer = 2131232009;
  public static final int adanswer_score = 2131232015;
  public static final int adanswer_seemore = 2131232010;
  public static final int adanswer_start = 2131232004;
  public static final int adanswer_title = 2131232002;
  public static final int adanswer_title2 = 2131232003;
  public static final int adanswer_wait = 2131232012;
  public static final int adanswer_willscore = 2131232016;
  public static final int adanswer_wrong = 2131232011;
  /**
   * adv_cannot_run_tips (2131232083) is a separate stem from adview_ and sits one above
   * back_exit_tips (2131232082), just before the game_pk_ run.
   */
  public static final int adv_cannot_run_tips = 2131232083;
  /**
   * The adview_ numbered series stack directly on each other: times1 to times3 at 2131232029 to
   * 2131232031, interval1 to interval3 at 2131232032 to 2131232034, day1 to day3 at 2131232035 to
   * 2131232037. An index past 3 in one series lands on the first field of the next.
   */
  public static final int adview_day1 = 2131232035;
  public static final int adview_day2 = 2131232036;
  public static final int adview_day3 = 2131232037;
  public static final int adview_do = 2131232046;
  /**
   * The adview_error fields are not consecutive. error1 is 2131232043 and error2 2131232044, then
   * success, do and submit take 2131232045 to 2131232047, then error3 2131232048 and error4
   * 2131232049. Computing errorN as error1 plus N minus 1 would give adview_success for N of 3.
   */
  public static final int adview_error1 = 2131232043;
  public static final int adview_error2 = 2131232044;
  public static final int adview_error3 = 2131232048;
  public static final int adview_error4 = 2131232049;
  public static final int adview_getscore = 2131232020;
  public static final int adview_interval1 = 2131232032;
  public static final int adview_interval2 = 2131232033;
  public static final int adview_interval3 = 2131232034;
  public static final int adview_rule = 2131232021;
  /**
   * adview_showtimes, adview_getscore and adview_rule open the group at 2131232019 to 2131232021,
   * right after adview_title at 2131232018.
   */
  public static final int adview_showtimes = 2131232019;
  public static final int adview_submit = 2131232047;
  public static final int adview_success = 2131232045;
  public static final int adview_times1 = 2131232029;
  public static final int adview_times2 = 2131232030;
  public static final int adview_times3 = 2131232031;
  /**
   * adview_tip1 to tip5 are consecutive from 2131232038 to 2131232042, so tipN equals 2131232037
   * plus N for N from 1 to 5; 2131232037 itself is adview_day3.
   */
  public static final int adview_tip1 = 2131232038;
  public static final int adview_tip2 = 2131232039;
  public static final int adview_tip3 = 2131232040;
  public static final int adview_tip4 = 2131232041;
  public static final int adview_tip5 = 2131232042;
  public static final int adview_title = 2131232018;
  /**
   * adview_type1 and type2 (2131232022, 2131232023) precede viewad1 to viewad3 (2131232024 to
   * 2131232026) and then view1 and view2 (2131232027, 2131232028).
   */
  public static final int adview_type1 = 2131232022;
  public static final int adview_type2 = 2131232023;
  public static final int adview_view1 = 2131232027;
  public static final int adview_view2 = 2131232028;
  public static final int adview_viewad1 = 2131232024;
  public static final int adview_viewad2 = 2131232025;
  public static final int adview_viewad3 = 2131232026;
  /**
   * Among the adwifi_ fields, connect is 2131231821 and connect2 is 2131231827, six apart, with
   * disconnect, disconnecttip, connecttip, connectsuccess and connectfialure in between.
   */
  public static final int adwifi_autorenew = 2131231838;
  public static final int adwifi_connect = 2131231821;
  public static final int adwifi_connect2 = 2131231827;
  public static final int adwifi_connectalready = 2131231830;
  public static final int adwifi_connecterror = 2131231836;
  public static final int adwifi_connectfee = 2131231835;
  public static final int adwifi_connectfialure = 2131231826;
  public static final int adwifi_connectfree = 2131231834;
  public static final int adwifi_connectsuccess = 2131231825;
  public static final int adwifi_connecttip = 2131231824;
  public static final int adwifi_connectwait = 2131231828;
  public static final int adwifi_disconnect = 2131231822;
  public static final int adwifi_disconnected = 2131231831;
  public static final int adwifi_disconnecttip = 2131231823;
  public static final int adwifi_initfialure = 2131231829;
  public static final int adwifi_nofee = 2131231837;
  public static final int adwifi_remind = 2131231832;
  public static final int adwifi_willconnect = 2131231833;
  /**
   * app_name (2131232119) directly precedes the ten system_ fields (2131232120 to 2131232129) and
   * is a different field from weibosdk_app_name (2131232135).
   */
  public static final int app_name = 2131232119;
  /**
   * The four apply_upuserpercent_ fields run title 2131230923, ok 2131230924, error 2131230925,
   * success 2131230926, immediately before statspread_titlevip (2131230927).
   */
  public static final int apply_upuserpercent_error = 2131230925;
  public static final int apply_upuserpercent_ok = 2131230924;
  public static final int apply_upuserpercent_success = 2131230926;
  public static final int apply_upuserpercent_title = 2131230923;
  /**
   * ar_title, ar_notice, ar_notshow and ar_open take 2131231977 to 2131231980 in that order,
   * followed by wall_getscore at 2131231981.
   */
  public static final int ar_notice = 2131231978;
  public static final int ar_notshow = 2131231979;
  public static final int ar_open = 2131231980;
  public static final int ar_title = 2131231977;
  public static final int article_detaile = 2131231011;
  /**
   * auth_title, auth_ok, auth_cancel and auth_change take 2131231992 to 2131231995, and game_title
   * continues at 2131231996.
   */
  public static final int auth_cancel = 2131231994;
  public static final int auth_change = 2131231995;
  public static final int auth_ok = 2131231993;
  public static final int auth_title = 2131231992;
  public static final int back_exit_tips = 2131232082;
  /**
   * The bank_ input checks run nameempty 2131231400, cardempty 2131231401, accountempty
   * 2131231402, accounterr 2131231403, newaccount 2131231404, directly after dialog_noscore
   * (2131231399). bank_notice sits apart at 2131231287, inside the dopay_ run.
   */
  public static final int bank_accountempty = 2131231402;
  public static final int bank_accounterr = 2131231403;
  public static final int bank_cardempty = 2131231401;
  public static final int bank_nameempty = 2131231400;
  public static final int bank_newaccount = 2131231404;
  public static final int bank_notice = 2131231287;
  /**
   * btn_retry, btn_cancel, btn_ok and btn_nomore are consecutive at 2131231524 to 2131231527,
   * while btn_close_guide sits at 2131231059 beside the guide_ fields, so the btn_ prefix does not
   * mark one block.
   */
  public static final int btn_cancel = 2131231525;
  public static final int btn_close_guide = 2131231059;
  public static final int btn_nomore = 2131231527;
  public static final int btn_ok = 2131231526;
  public static final int btn_retry = 2131231524;
  /**
   * card_notice (2131231328) is one above cardsecretcontent_contentaaa (2131231327) and one below
   * cardsecrethistory_title (2131231329), not near cardpay_ or cardinfo_.
   */
  public static final int card_notice = 2131231328;
  public static final int cardhistory_text = 2131231265;
  /**
   * The seven cardinfo_ fields fill 2131231145 to 2131231151, from cardinfo_tilte to
   * cardinfo_accountNo, whose mixed case must be kept in references.
   */
  public static final int cardinfo_accountNo = 2131231151;
  public static final int cardinfo_available = 2131231147;
  public static final int cardinfo_back = 2131231149;
  public static final int cardinfo_check = 2131231148;
  public static final int cardinfo_next = 2131231150;
  public static final int cardinfo_number = 2131231146;
  public static final int cardinfo_tilte = 2131231145;
  /**
   * In cardpay_ the 2 variants keep no fixed distance from their originals. type 2131231217 to
   * type2 2131231224 is 7, while value 2131231221 to value2 2131231225, no 2131231222 to no2
   * 2131231226 and pwd 2131231223 to pwd2 2131231227 are each 4.
   */
  public static final int cardpay_Noerror = 2131231233;
  public static final int cardpay_Pwderror = 2131231234;
  public static final int cardpay_Valueerror = 2131231235;
  public static final int cardpay_confirm = 2131231131;
  public static final int cardpay_no = 2131231222;
  public static final int cardpay_no2 = 2131231226;
  public static final int cardpay_noenough = 2131231236;
  public static final int cardpay_notice = 2131231229;
  public static final int cardpay_noticedxk = 2131231231;
  public static final int cardpay_noticeltk = 2131231232;
  public static final int cardpay_noticeszx = 2131231230;
  public static final int cardpay_pwd = 2131231223;
  public static final int cardpay_pwd2 = 2131231227;
  public static final int cardpay_tipagain = 2131231228;
  /**
   * cardpay_typeszx, typedxk and typeltk take 2131231218 to 2131231220 in that order, while
   * payway_szx, payway_ltk and payway_dxk take 2131231256 to 2131231258. An option index that
   * picks one of these three cannot share one offset table between the two prefixes.
   */
  public static final int cardpay_type = 2131231217;
  public static final int cardpay_type2 = 2131231224;
  public static final int cardpay_typedxk = 2131231219;
  public static final int cardpay_typeltk = 2131231220;
  public static final int cardpay_typeszx = 2131231218;
  public static final int cardpay_value = 2131231221;
  public static final int cardpay_value2 = 2131231225;
  /**
   * cardsecret_ pairs each name with a 2 variant one higher: type 2131231312 and type2 2131231313,
   * price 2131231314 and price2 2131231315, number 2131231317 and number2 2131231318, with notice
   * at 2131231316. This spacing differs from the cardpay_ one above.
   */
  public static final int cardsecret_notice = 2131231316;
  public static final int cardsecret_number = 2131231317;
  public static final int cardsecret_number2 = 2131231318;
  public static final int cardsecret_price = 2131231314;
  public static final int cardsecret_price2 = 2131231315;
  public static final int cardsecret_type = 2131231312;
  public static final int cardsecret_type2 = 2131231313;
  /**
   * The nine cardsecretcontent_ fields fill 2131231319 to 2131231327, starting with title. Their
   * listing order differs from their numbers; for example buyfee is 2131231323 and cardname
   * 2131231320.
   */
  public static final int cardsecretcontent_buyfee = 2131231323;
  public static final int cardsecretcontent_cardname = 2131231320;
  public static final int cardsecretcontent_contentaaa = 2131231327;
  public static final int cardsecretcontent_no = 2131231324;
  public static final int cardsecretcontent_pass = 2131231325;
  public static final int cardsecretcontent_price = 2131231321;
  public static final int cardsecretcontent_pricepay = 2131231322;
  public static final int cardsecretcontent_time = 2131231326;
  public static final int cardsecretcontent_title = 2131231319;
  public static final int cardsecrethistory_title = 2131231329;
  /**
   * checkgamecontent_info (2131231259) opens a run of single fields with different stems.
   * checkuserbankfee_info, choicecard_title, entercard_title, dealhistory_text, phonehistory_text,
   * cardhistory_text and gamehistory_text take 2131231260 to 2131231266.
   */
  public static final int checkgamecontent_info = 2131231259;
  /**
   * checkout_ runs userfee 2131231246, payfee 2131231247, needpay 2131231248, usefee2 2131231249,
   * usefee 2131231250, so usefee2 is one below usefee. The run falls inside the checkphonecontent_
   * numbers.
   */
  public static final int checkout_needpay = 2131231248;
  public static final int checkout_payfee = 2131231247;
  public static final int checkout_usefee = 2131231250;
  public static final int checkout_usefee2 = 2131231249;
  public static final int checkout_userfee = 2131231246;
  /**
   * checkpayway_ fills 2131231297 to 2131231303, but checkpayway_userfee2 is 2131231306, four
   * above checkpayway_userfee (2131231302). The two searchdeal_ fields (2131231304, 2131231305)
   * come between them.
   */
  public static final int checkpayway_bank = 2131231300;
  public static final int checkpayway_bankinfo = 2131231298;
  public static final int checkpayway_cardpay = 2131231303;
  public static final int checkpayway_paymessage = 2131231301;
  public static final int checkpayway_style = 2131231299;
  public static final int checkpayway_title = 2131231297;
  public static final int checkpayway_userfee = 2131231302;
  public static final int checkpayway_userfee2 = 2131231306;
  /**
   * checkphonecontent_ covers 2131231237 to 2131231245 and 2131231251 to 2131231254, with the five
   * checkout_ fields in the gap. Its szxCard, dxkCard and ltxCard fields are consecutive at
   * 2131231243 to 2131231245.
   */
  public static final int checkphonecontent_checkout = 2131231241;
  public static final int checkphonecontent_choicecard = 2131231242;
  public static final int checkphonecontent_dxkCard = 2131231244;
  public static final int checkphonecontent_entercard = 2131231253;
  public static final int checkphonecontent_info = 2131231238;
  public static final int checkphonecontent_ltxCard = 2131231245;
  public static final int checkphonecontent_notice = 2131231254;
  public static final int checkphonecontent_payway = 2131231240;
  public static final int checkphonecontent_price = 2131231239;
  public static final int checkphonecontent_recharegefee = 2131231252;
  public static final int checkphonecontent_szxCard = 2131231243;
  public static final int checkphonecontent_title = 2131231237;
  public static final int checkphonecontent_userfee = 2131231251;
  public static final int checkuserbankfee_info = 2131231260;
  public static final int choicecard_title = 2131231261;
  /**
   * The twenty-three circle_ fields fill 2131230972 to 2131230994 with no gap, though not in
   * listing order. circle_title_button is 2131230986, between circle_user_info_qd (2131230985) and
   * circle_user_info_myflv (2131230987).
   */
  public static final int circle_title_button = 2131230986;
  public static final int circle_unread_comment_title = 2131230972;
  public static final int circle_user_info_addatt = 2131230976;
  public static final int circle_user_info_att = 2131230981;
  public static final int circle_user_info_circle = 2131230979;
  public static final int circle_user_info_dynamic = 2131230978;
  public static final int circle_user_info_fans = 2131230980;
  public static final int circle_user_info_gamelist = 2131230977;
  public static final int circle_user_info_mycircle = 2131230989;
  public static final int circle_user_info_mydynamic = 2131230991;
  public static final int circle_user_info_myfans = 2131230982;
  public static final int circle_user_info_myflv = 2131230987;
  public static final int circle_user_info_myfri = 2131230983;
  public static final int circle_user_info_mygame = 2131230990;
  public static final int circle_user_info_myhonor = 2131230993;
  public static final int circle_user_info_myjf = 2131230994;
  public static final int circle_user_info_myshow = 2131230988;
  public static final int circle_user_info_page = 2131230984;
  public static final int circle_user_info_qd = 2131230985;
  public static final int circle_user_info_redatt = 2131230975;
  public static final int circle_user_info_sendflower = 2131230973;
  public static final int circle_user_info_sendim = 2131230974;
  public static final int circle_user_info_sharesns = 2131230992;
  /**
   * The fifteen color_picker_ fields fill 2131230760 to 2131230774. The colour buttons run red
   * 2131230767, cyan, blue, green, magenta, yellow, black, white 2131230774, so a colour index
   * taken from the listing, which starts with black, would pick the wrong field.
   */
  public static final int color_picker_button_black = 2131230773;
  public static final int color_picker_button_blue = 2131230769;
  public static final int color_picker_button_cancel = 2131230765;
  public static final int color_picker_button_cyan = 2131230768;
  public static final int color_picker_button_green = 2131230770;
  public static final int color_picker_button_magenta = 2131230771;
  public static final int color_picker_button_more = 2131230760;
  public static final int color_picker_button_red = 2131230767;
  public static final int color_picker_button_set = 2131230764;
  public static final int color_picker_button_white = 2131230774;
  public static final int color_picker_button_yellow = 2131230772;
  public static final int color_picker_dialog_title = 2131230766;
  public static final int color_picker_hue = 2131230761;
  public static final int color_picker_saturation = 2131230762;
  public static final int color_picker_value = 2131230763;
  /**
   * com_sina_weibo_sdk_login_with_weibo_account holds 2131230720, one below
   * com_sina_weibo_sdk_login (2131230721), with logout at 2131230722.
   */
  public static final int com_sina_weibo_sdk_login = 2131230721;
  public static final int com_sina_weibo_sdk_login_with_weibo_account = 2131230720;
  public static final int com_sina_weibo_sdk_logout = 2131230722;
  /**
   * comments (2131231013) sits between friend_home (2131231012) and pull_to_refresh (2131231014).
   * friend_information (2131231008) is listed before friend_home yet is four lower.
   */
  public static final int comments = 2131231013;
  public static final int copy_to_clipboard_failure_message = 2131230775;
  /**
   * copydone (2131231990) and dialog_copydone (2131231352) are separate fields with separate
   * numbers. copydone sits beside xinghao (2131231989) and serviceinfo (2131231991).
   */
  public static final int copydone = 2131231990;
  /**
   * The twenty-two coupon_ fields fill 2131231849 to 2131231870 with no gap. They follow the five
   * notice_ fields (2131231844 to 2131231848) and are followed by problem_add (2131231871).
   */
  public static final int coupon_city = 2131231860;
  public static final int coupon_citysearch = 2131231866;
  public static final int coupon_citysearchempty = 2131231867;
  public static final int coupon_citysearchnoresult = 2131231868;
  public static final int coupon_details = 2131231853;
  public static final int coupon_details2 = 2131231854;
  public static final int coupon_error = 2131231859;
  public static final int coupon_expire = 2131231851;
  /**
   * coupon_fav (2131231864) is not next to the other fav fields: favnotice is 2131231849, favadd
   * 2131231855, favreduce 2131231856, favrok 2131231857, favrcancel 2131231858, favclear
   * 2131231865.
   */
  public static final int coupon_fav = 2131231864;
  public static final int coupon_favadd = 2131231855;
  public static final int coupon_favclear = 2131231865;
  public static final int coupon_favnotice = 2131231849;
  public static final int coupon_favrcancel = 2131231858;
  public static final int coupon_favreduce = 2131231856;
  public static final int coupon_favrok = 2131231857;
  public static final int coupon_piece = 2131231850;
  public static final int coupon_recommend = 2131231869;
  public static final int coupon_storebranch = 2131231861;
  public static final int coupon_storebranchcount = 2131231863;
  public static final int coupon_update = 2131231870;
  public static final int coupon_viewstorebranch = 2131231852;
  public static final int coupon_zoomin = 2131231862;
  /**
   * cpu_arch_mismatch_title (2131230789) is one below cpu_arch_mismatch_message (2131230790).
   * goto_store_button_label and report_feedback_button_label follow at 2131230791 and 2131230792.
   */
  public static final int cpu_arch_mismatch_message = 2131230790;
  public static final int cpu_arch_mismatch_title = 2131230789;
  /**
   * dailog_wait (2131231727) lives inside the accountwall_plane_ numbers and is a separate field
   * from dialog_loginwait (2131231346) and dopay_wait (2131231296).
   */
  public static final int dailog_wait = 2131231727;
  /**
   * dateSliderTitle mixes case and holds 2131230995, between circle_user_info_myjf (2131230994)
   * and game_sns_share_wechattips (2131230996).
   */
  public static final int dateSliderTitle = 2131230995;
  /**
   * The date and time dialog fields run date_picker_dialog_title 2131230726, set 2131230727, clear
   * 2131230728, other_button_label 2131230729, date_time_picker_dialog_title 2131230730, the six
   * time_picker_dialog_ fields 2131230731 to 2131230736, then month 2131230737 and week
   * 2131230738.
   */
  public static final int date_picker_dialog_clear = 2131230728;
  public static final int date_picker_dialog_other_button_label = 2131230729;
  public static final int date_picker_dialog_set = 2131230727;
  public static final int date_picker_dialog_title = 2131230726;
  public static final int date_time_picker_dialog_title = 2131230730;
  public static final int dealhistory_text = 2131231263;
  public static final int descr_image = 2131231006;
  public static final int device_sensor_desc = 2131230968;
  /**
   * Most dialog_ fields fill 2131231344 to 2131231399, starting with dialog_metion. dialog_message
   * and dialog_title sit at 2131231009 and 2131231010, and the addhead and reg tip fields at
   * 2131232075 to 2131232081, so dialog_title and dialog_title_addhead_tips are 1065 apart.
   */
  public static final int dialog_addcardderror = 2131231380;
  public static final int dialog_back = 2131231350;
  public static final int dialog_cancel = 2131231357;
  public static final int dialog_cardcpoydetail = 2131231355;
  public static final int dialog_cardcpoyserver = 2131231356;
  public static final int dialog_cardcpoytitle = 2131231354;
  public static final int dialog_cardempty = 2131231397;
  public static final int dialog_cardvalueempty = 2131231398;
  public static final int dialog_checkphone = 2131231393;
  public static final int dialog_choice = 2131231345;
  public static final int dialog_close = 2131231347;
  public static final int dialog_copy = 2131231351;
  public static final int dialog_copydone = 2131231352;
  public static final int dialog_detail = 2131231353;
  public static final int dialog_download = 2131231348;
  public static final int dialog_editcardderror = 2131231381;
  public static final int dialog_editsuccess = 2131231365;
  public static final int dialog_emailformat = 2131231374;
  public static final int dialog_error_retry = 2131231372;
  public static final int dialog_failure = 2131231362;
  /**
   * The game field checks run gameaccountempty 2131231383, gameaextravalueempty, gamevolumeempty,
   * gamenameempty, gamesubareaempty, gameserverempty, gamevalueempty, gamevaluetypeempty,
   * gamenumberempty, gamepriceempty 2131231392. This numeric order is unlike the listing order.
   */
  public static final int dialog_gameaccountempty = 2131231383;
  public static final int dialog_gameaextravalueempty = 2131231384;
  public static final int dialog_gamenameempty = 2131231386;
  public static final int dialog_gamenumberempty = 2131231391;
  public static final int dialog_gamepriceempty = 2131231392;
  public static final int dialog_gameserverempty = 2131231388;
  public static final int dialog_gamesubareaempty = 2131231387;
  public static final int dialog_gamevalueempty = 2131231389;
  public static final int dialog_gamevaluetypeempty = 2131231390;
  public static final int dialog_gamevolumeempty = 2131231385;
  public static final int dialog_idcardempty = 2131231382;
  public static final int dialog_login_tips = 2131231358;
  public static final int dialog_loginerror = 2131231366;
  public static final int dialog_loginwait = 2131231346;
  public static final int dialog_message = 2131231009;
  public static final int dialog_metion = 2131231344;
  /**
   * The five dialog_ tip fields listed here take 2131232077 to 2131232081: reg_mobile_tips,
   * reg_activity_tips, reg_text_tips, needtitle_addhead_tips, needimg_addhead_tips. The two title
   * fields precede them at 2131232075 and 2131232076.
   */
  public static final int dialog_needimg_addhead_tips = 2131232081;
  public static final int dialog_needtitle_addhead_tips = 2131232080;
  public static final int dialog_no = 2131231360;
  public static final int dialog_noscore = 2131231399;
  public static final int dialog_ok = 2131231349;
  public static final int dialog_passwordempty = 2131231377;
  public static final int dialog_passworderror = 2131231369;
  public static final int dialog_payfeeerror = 2131231371;
  public static final int dialog_phoneempty = 2131231378;
  public static final int dialog_phonelength = 2131231373;
  public static final int dialog_phonevalue = 2131231379;
  public static final int dialog_reg_activity_tips = 2131232078;
  public static final int dialog_reg_mobile_tips = 2131232077;
  public static final int dialog_reg_text_tips = 2131232079;
  public static final int dialog_registererror = 2131231368;
  public static final int dialog_registerpassword = 2131231367;
  public static final int dialog_registersuccess = 2131231364;
  public static final int dialog_send = 2131231361;
  /**
   * dialog_surequit (2131231395) and dialog_surequit1 (2131231396) are adjacent, and
   * dialog_cardempty and dialog_cardvalueempty follow at 2131231397 and 2131231398.
   */
  public static final int dialog_surequit = 2131231395;
  public static final int dialog_surequit1 = 2131231396;
  public static final int dialog_title = 2131231010;
  public static final int dialog_title_addhead_tips = 2131232075;
  public static final int dialog_title_reg_mobile = 2131232076;
  public static final int dialog_unknowerror = 2131231363;
  public static final int dialog_userinfoderror = 2131231370;
  public static final int dialog_userinfoempty = 2131231375;
  public static final int dialog_usernameempty = 2131231376;
  public static final int dialog_viewcard = 2131231394;
  public static final int dialog_yes = 2131231359;
  /**
   * dopay_ fills 2131231283 to 2131231296 except 2131231287, which is bank_notice. The notice_
   * subgroup runs bank 2131231288, game 2131231289, mobile 2131231290, cardbuy 2131231291, userfee
   * 2131231292.
   */
  public static final int dopay_backnotice = 2131231293;
  public static final int dopay_bank_failure = 2131231295;
  public static final int dopay_cancel = 2131231294;
  public static final int dopay_cardno = 2131231286;
  public static final int dopay_notice_bank = 2131231288;
  public static final int dopay_notice_cardbuy = 2131231291;
  public static final int dopay_notice_game = 2131231289;
  public static final int dopay_notice_mobile = 2131231290;
  public static final int dopay_notice_userfee = 2131231292;
  public static final int dopay_number = 2131231285;
  public static final int dopay_title = 2131231283;
  public static final int dopay_wait = 2131231296;
  public static final int dopay_way = 2131231284;
  /**
   * The five download_ toast fields run start 2131230779, no_permission 2131230780, already_exists
   * 2131230781, failed 2131230782, finished 2131230783, right after the three js_ fields.
   */
  public static final int download_already_exists_toast = 2131230781;
  public static final int download_failed_toast = 2131230782;
  public static final int download_finished_toast = 2131230783;
  public static final int download_no_permission_toast = 2131230780;
  public static final int download_start_toast = 2131230779;
  /**
   * enterbankcard_notice (2131231311) closes the run newslist_title 2131231307, phonecheck_title
   * 2131231308, phonecheck_notice 2131231309, phonecheck_text 2131231310.
   */
  public static final int enterbankcard_notice = 2131231311;
  public static final int entercard_title = 2131231262;
  /**
   * The error_ prefix spans three places: error_code_desc at 2131230964, error_nosdcard at
   * 2131231529, and invalid_email, invalid_password, incorrect_password and field_required at
   * 2131232115 to 2131232118.
   */
  public static final int error_code_desc = 2131230964;
  public static final int error_field_required = 2131232118;
  public static final int error_incorrect_password = 2131232117;
  public static final int error_invalid_email = 2131232115;
  public static final int error_invalid_password = 2131232116;
  public static final int error_nosdcard = 2131231529;
  /**
   * foot_tab_1 to foot_tab_7 are consecutive, 2131231026 to 2131231032, so foot_tab_N equals
   * 2131231025 plus N for N from 1 to 7. 2131231025 is more_setting_problem and 2131231033 is
   * activity_title, so any N outside 1 to 7 lands on another field.
   */
  public static final int foot_tab_1 = 2131231026;
  public static final int foot_tab_2 = 2131231027;
  public static final int foot_tab_3 = 2131231028;
  public static final int foot_tab_4 = 2131231029;
  public static final int foot_tab_5 = 2131231030;
  public static final int foot_tab_6 = 2131231031;
  public static final int foot_tab_7 = 2131231032;
  public static final int friend_head = 2131231007;
  public static final int friend_information = 2131231008;
  public static final int friend_home = 2131231012;
  /**
   * The ten fsv_ fields fill 2131230952 to 2131230961 in the order tip, main_text1 to 3,
   * wall_text1 and 2, login_text1 to 4. The listing, which starts with login, does not follow the
   * numbers.
   */
  public static final int fsv_login_text1 = 2131230958;
  public static final int fsv_login_text2 = 2131230959;
  public static final int fsv_login_text3 = 2131230960;
  public static final int fsv_login_text4 = 2131230961;
  public static final int fsv_main_text1 = 2131230953;
  public static final int fsv_main_text2 = 2131230954;
  public static final int fsv_main_text3 = 2131230955;
  public static final int fsv_tip = 2131230952;
  public static final int fsv_wall_text1 = 2131230956;
  public static final int fsv_wall_text2 = 2131230957;
  /**
   * Apart from game_pk_, the game_ prefix is split across four stretches: game_ios_only_tips at
   * 2131230970, the score and group fields at 2131230996 to 2131231005, notice, search, searchdo
   * and noresult at 2131231191 to 2131231194, and game_title through game_size at 2131231996 to
   * 2131232001.
   */
  public static final int game_current_rank = 2131231002;
  public static final int game_down_title = 2131231997;
  public static final int game_downloading = 2131231999;
  public static final int game_group_detail_title = 2131231004;
  public static final int game_group_go_play = 2131231005;
  public static final int game_group_title = 2131231003;
  public static final int game_highest_rank = 2131230999;
  public static final int game_highest_score = 2131231000;
  public static final int game_ios_only_tips = 2131230970;
  public static final int game_last_score = 2131231001;
  public static final int game_new_title = 2131231998;
  public static final int game_newest_action = 2131230998;
  public static final int game_noresult = 2131231194;
  public static final int game_notice = 2131231191;
  /**
   * The twenty-four game_pk_ fields fill 2131232084 to 2131232107 with no gap, from
   * game_pk_button_todo to game_pk_dia_btn_txt. title_activity_login follows at 2131232108.
   */
  public static final int game_pk_button_rule = 2131232086;
  public static final int game_pk_button_todo = 2131232084;
  public static final int game_pk_button_topten = 2131232085;
  public static final int game_pk_dia_btn_txt = 2131232107;
  public static final int game_pk_dia_noready_tips = 2131232096;
  public static final int game_pk_dia_pretips = 2131232094;
  public static final int game_pk_dia_ready_tips = 2131232095;
  public static final int game_pk_dia_title_tips = 2131232089;
  public static final int game_pk_hall_title_tips = 2131232097;
  /**
   * game_pk_hornor_lev0 and lev1 are 2131232087 and 2131232088, so lev0 plus a level of 0 or 1
   * gives the field. 2131232089 is game_pk_dia_title_tips, not a level 2.
   */
  public static final int game_pk_hornor_lev0 = 2131232087;
  public static final int game_pk_hornor_lev1 = 2131232088;
  /**
   * The result fields run lose1 to lose3 at 2131232099 to 2131232101, win1 and win2 at 2131232102
   * and 2131232103, then waittips 2131232104, equaltips 2131232105, notwaittips 2131232106.
   */
  public static final int game_pk_res_alt_equaltips = 2131232105;
  public static final int game_pk_res_alt_lose1tips = 2131232099;
  public static final int game_pk_res_alt_lose2tips = 2131232100;
  public static final int game_pk_res_alt_lose3tips = 2131232101;
  public static final int game_pk_res_alt_notwaittips = 2131232106;
  public static final int game_pk_res_alt_waittips = 2131232104;
  public static final int game_pk_res_alt_win1tips = 2131232102;
  public static final int game_pk_res_alt_win2tips = 2131232103;
  public static final int game_pk_res_title_tips = 2131232098;
  /**
   * game_pk_vs_tips is 2131232090 and vs_tips1 to vs_tips3 follow at 2131232091 to 2131232093, so
   * vs_tipsN equals vs_tips plus N for N from 1 to 3.
   */
  public static final int game_pk_vs_tips = 2131232090;
  public static final int game_pk_vs_tips1 = 2131232091;
  public static final int game_pk_vs_tips2 = 2131232092;
  public static final int game_pk_vs_tips3 = 2131232093;
  public static final int game_player = 2131232000;
  public static final int game_search = 2131231192;
  public static final int game_searchdo = 2131231193;
  public static final int game_size = 2131232001;
  public static final int game_sns_share_title = 2131230997;
  public static final int game_sns_share_wechattips = 2131230996;
  public static final int game_title = 2131231996;
  public static final int gamehistory_text = 2131231266;
  /**
   * Each gamepay_ field with a 2 variant is paired one higher, from volume 2131231164 and volume2
   * 2131231165 through payfee 2131231186 and payfee2 2131231187. confirm, tilte, search and
   * searchresult come first at 2131231160 to 2131231163, and accounttip closes at 2131231188.
   */
  public static final int gamepay_account = 2131231178;
  public static final int gamepay_account2 = 2131231179;
  public static final int gamepay_accounttip = 2131231188;
  public static final int gamepay_battlenet = 2131231180;
  public static final int gamepay_battlenet2 = 2131231181;
  public static final int gamepay_confirm = 2131231160;
  public static final int gamepay_game = 2131231166;
  public static final int gamepay_game2 = 2131231167;
  public static final int gamepay_number = 2131231176;
  public static final int gamepay_number2 = 2131231177;
  public static final int gamepay_payfee = 2131231186;
  public static final int gamepay_payfee2 = 2131231187;
  public static final int gamepay_rechargefee = 2131231184;
  public static final int gamepay_rechargefee2 = 2131231185;
  public static final int gamepay_search = 2131231162;
  public static final int gamepay_searchresult = 2131231163;
  public static final int gamepay_server = 2131231170;
  public static final int gamepay_server2 = 2131231171;
  public static final int gamepay_subarea = 2131231168;
  public static final int gamepay_subarea2 = 2131231169;
  public static final int gamepay_tilte = 2131231161;
  public static final int gamepay_time = 2131231182;
  public static final int gamepay_time2 = 2131231183;
  public static final int gamepay_value = 2131231172;
  public static final int gamepay_value2 = 2131231173;
  public static final int gamepay_valuetype = 2131231174;
  public static final int gamepay_valuetype2 = 2131231175;
  public static final int gamepay_volume = 2131231164;
  public static final int gamepay_volume2 = 2131231165;
  /**
   * gamepayhistory_title (2131231189) and phonepayhistory_title (2131231190) are adjacent and sit
   * directly after gamepay_accounttip.
   */
  public static final int gamepayhistory_title = 2131231189;
  public static final int goto_store_button_label = 2131230791;
  /**
   * guide_begin (2131231061) is one above guide_end (2131231060), and btn_close_guide (2131231059)
   * is just below both.
   */
  public static final int guide_begin = 2131231061;
  public static final int guide_end = 2131231060;
  /**
   * hello_world (2131232051) sits between title_activity_tab_main (2131232050) and
   * title_activity_main_tab (2131232052), inside the title_activity_ run.
   */
  public static final int hello_world = 2131232051;
  public static final int hight_accuracy_desc = 2131230966;
  /**
   * The four http_auth_ fields run title 2131230785, user_name 2131230786, password 2131230787,
   * log_in 2131230788, directly after ssl_alert_title (2131230784).
   */
  public static final int http_auth_log_in = 2131230788;
  public static final int http_auth_password = 2131230787;
  public static final int http_auth_title = 2131230785;
  public static final int http_auth_user_name = 2131230786;
  /**
   * The im_ fields fill 2131232068 to 2131232074: new_fritips, fans, title and agree for
   * im_contact_, then send, send_tohim and send_tohim_tips for im_prop_.
   */
  public static final int im_contact_agree = 2131232071;
  public static final int im_contact_fans = 2131232069;
  public static final int im_contact_new_fritips = 2131232068;
  public static final int im_contact_title = 2131232070;
  public static final int im_prop_send = 2131232072;
  public static final int im_prop_send_tohim = 2131232073;
  public static final int im_prop_send_tohim_tips = 2131232074;
  /**
   * js_alert_title, js_confirm_title and js_prompt_title take 2131230776 to 2131230778, between
   * copy_to_clipboard_failure_message (2131230775) and download_start_toast (2131230779).
   */
  public static final int js_alert_title = 2131230776;
  public static final int js_confirm_title = 2131230777;
  public static final int js_prompt_title = 2131230778;
  /**
   * The fifty-six login_ fields take 2131231066 to 2131231121 with no gap, from login_voice_tips
   * to login_hasaccount. Their listing order here does not follow the numbers.
   */
  public static final int login_about = 2131231100;
  public static final int login_cancel = 2131231105;
  public static final int login_confirm_password = 2131231094;
  public static final int login_download = 2131231109;
  public static final int login_failure = 2131231110;
  public static final int login_foot_contactus_phone = 2131231086;
  public static final int login_foot_contactus_tip = 2131231085;
  public static final int login_get_backpass_first = 2131231073;
  public static final int login_get_backpass_phonenumnoempty = 2131231072;
  public static final int login_getbackpass_mobile_tip = 2131231087;
  public static final int login_hasaccount = 2131231121;
  public static final int login_help = 2131231101;
  public static final int login_logintext = 2131231090;
  public static final int login_mess_code_ruleerror = 2131231080;
  public static final int login_mess_code_tip = 2131231081;
  public static final int login_newestvsrsion = 2131231108;
  public static final int login_news = 2131231104;
  public static final int login_newwork_error_tips = 2131231067;
  public static final int login_passwd_ruleerror = 2131231071;
  public static final int login_password = 2131231092;
  public static final int login_password_resetsucc_tips = 2131231069;
  public static final int login_password_tips = 2131231093;
  public static final int login_phonenum_ruleerror = 2131231070;
  public static final int login_quit = 2131231102;
  public static final int login_real_name_empty = 2131231078;
  public static final int login_real_name_hint = 2131231076;
  public static final int login_real_name_ruleerror = 2131231079;
  public static final int login_real_name_tip = 2131231077;
  /**
   * login_reg is 2131231111, login_reg3 2131231112, login_reged 2131231113 and login_reg2
   * 2131231114, so the numbered suffix gives no order: reg3 is below reg2.
   */
  public static final int login_reg = 2131231111;
  public static final int login_reg2 = 2131231114;
  public static final int login_reg3 = 2131231112;
  public static final int login_reged = 2131231113;
  public static final int login_reg_looked = 2131231075;
  public static final int login_reg_password_tips = 2131231095;
  public static final int login_reging_tip = 2131231084;
  public static final int login_register = 2131231088;
  public static final int login_remeberpassword = 2131231096;
  public static final int login_resetsucc_relogin_tips = 2131231068;
  public static final int login_retry = 2131231103;
  public static final int login_returnmenu = 2131231099;
  public static final int login_safe = 2131231089;
  /**
   * The status fields run testcard 2131231115, testnet 2131231116, login 2131231117, check
   * 2131231118, ver 2131231119, buff 2131231120. They are listed starting with buff, so they
   * cannot be indexed by position.
   */
  public static final int login_statusbuff = 2131231120;
  public static final int login_statuscheck = 2131231118;
  public static final int login_statuslogin = 2131231117;
  public static final int login_statustestcard = 2131231115;
  public static final int login_statustestnet = 2131231116;
  public static final int login_statusver = 2131231119;
  /**
   * login_update (2131231097) and login_update_message (2131231098) are adjacent, but
   * login_updatetext and login_updatetext_must sit at 2131231106 and 2131231107.
   */
  public static final int login_update = 2131231097;
  public static final int login_update_message = 2131231098;
  public static final int login_updatetext = 2131231106;
  public static final int login_updatetext_must = 2131231107;
  public static final int login_user = 2131231091;
  public static final int login_verify_code_tip = 2131231082;
  public static final int login_verify_code_title = 2131231083;
  public static final int login_voice_tips = 2131231066;
  public static final int login_welcome_tips = 2131231074;
  /**
   * low_memory_error (2131230758) follows the four profiler_ fields (2131230754 to 2131230757) and
   * precedes opening_file_error (2131230759).
   */
  public static final int low_memory_error = 2131230758;
  /**
   * main_ fields from main_title (2131231200) to main_ar (2131231216) are consecutive, but
   * main_adjumperror (2131231122), main_wall2 (2131231600) and the main_adwifi follow-ups
   * (2131231839 to 2131231843) sit elsewhere. main_wall2 is 395 above main_wall (2131231205).
   */
  public static final int main_account = 2131231204;
  public static final int main_adjumperror = 2131231122;
  public static final int main_adwifi = 2131231206;
  public static final int main_adwifiairmode = 2131231840;
  public static final int main_adwifibegin = 2131231839;
  public static final int main_adwifibreak = 2131231843;
  public static final int main_adwififailure = 2131231842;
  public static final int main_adwififind = 2131231841;
  public static final int main_ar = 2131231216;
  public static final int main_card = 2131231212;
  public static final int main_cardsecret = 2131231203;
  public static final int main_coupon = 2131231207;
  public static final int main_dkfwifi = 2131231211;
  public static final int main_game = 2131231208;
  public static final int main_mobile = 2131231209;
  public static final int main_more = 2131231214;
  public static final int main_problem = 2131231215;
  public static final int main_q = 2131231213;
  public static final int main_search = 2131231201;
  public static final int main_title = 2131231200;
  public static final int main_user = 2131231202;
  public static final int main_wall = 2131231205;
  public static final int main_wall2 = 2131231600;
  public static final int main_wifi = 2131231210;
  /**
   * The media_player_ fields run error_title 2131230749, invalid_progressive_playback 2131230750,
   * unknown 2131230751, error_button 2131230752, loading_video 2131230753.
   */
  public static final int media_player_error_button = 2131230752;
  public static final int media_player_error_text_invalid_progressive_playback = 2131230750;
  public static final int media_player_error_text_unknown = 2131230751;
  public static final int media_player_error_title = 2131230749;
  public static final int media_player_loading_video = 2131230753;
  /**
   * menu_update to menu_problem take 2131231337 to 2131231343 in the order update, about, help,
   * exit, help2, now, problem, so menu_help2 is two above menu_help. menu_settings sits apart at
   * 2131231063.
   */
  public static final int menu_about = 2131231338;
  public static final int menu_exit = 2131231340;
  public static final int menu_help = 2131231339;
  public static final int menu_help2 = 2131231341;
  public static final int menu_now = 2131231342;
  public static final int menu_problem = 2131231343;
  public static final int menu_settings = 2131231063;
  public static final int menu_update = 2131231337;
  /**
   * mobile_confirm, value, area and type run 2131231196 to 2131231199, after register_title
   * (2131231195), while mobilepay_tilte sits far below at 2131231159.
   */
  public static final int mobile_area = 2131231198;
  public static final int mobile_confirm = 2131231196;
  public static final int mobile_type = 2131231199;
  public static final int mobile_value = 2131231197;
  public static final int mobilepay_tilte = 2131231159;
  public static final int month_picker_dialog_title = 2131230737;
  /**
   * The more_setting_ fields run clear_cache 2131231022, version_update 2131231023, exit_account
   * 2131231024, problem 2131231025, while more_share (2131231797) sits beside the rank_ and share_
   * values.
   */
  public static final int more_setting_clear_cache = 2131231022;
  public static final int more_setting_exit_account = 2131231024;
  public static final int more_setting_problem = 2131231025;
  public static final int more_setting_version_update = 2131231023;
  public static final int more_share = 2131231797;
  /**
   * msg_dataerr (2131231523), msg_timeout (2131231528) and msg_loading (2131231532) are spread
   * out, with the btn_ fields, error_nosdcard and the trans_usefee fields between them.
   */
  public static final int msg_dataerr = 2131231523;
  public static final int msg_loading = 2131231532;
  public static final int msg_timeout = 2131231528;
  /**
   * networkUnavailable, nostring, reload, zeroData and nullData take 2131231499 to 2131231503,
   * after soft_feedbackempty (2131231498) and before pay_ssnotice (2131231504). Three of these
   * names mix case.
   */
  public static final int networkUnavailable = 2131231499;
  public static final int newslist_title = 2131231307;
  public static final int newtask_title = 2131230947;
  public static final int newtask_todo_no = 2131230950;
  public static final int newtask_todo_notipmore = 2131230951;
  public static final int newtask_todo_yes = 2131230949;
  public static final int newtask_todotip = 2131230948;
  /**
   * no (2131231987) is one above yes (2131231986), and none follows at 2131231988. These bare
   * names are separate from dialog_yes (2131231359) and dialog_no (2131231360).
   */
  public static final int no = 2131231987;
  public static final int none = 2131231988;
  public static final int nostring = 2131231500;
  public static final int not_updated_yet = 2131231017;
  /**
   * The notice_ fields run title 2131231844, clear 2131231845, nodata 2131231846, new 2131231847,
   * main 2131231848, directly before the coupon_ run.
   */
  public static final int notice_clear = 2131231845;
  public static final int notice_main = 2131231848;
  public static final int notice_new = 2131231847;
  public static final int notice_nodata = 2131231846;
  public static final int notice_title = 2131231844;
  public static final int nullData = 2131231503;
  public static final int opening_file_error = 2131230759;
  /**
   * The password_ fields run tilte 2131231152, orignal 2131231153, new 2131231154, repeat
   * 2131231155. References must match these spellings exactly.
   */
  public static final int password_new = 2131231154;
  public static final int password_orignal = 2131231153;
  public static final int password_repeat = 2131231155;
  public static final int password_tilte = 2131231152;
  /**
   * pay_ fields from pay_mobile (2131231128) to pay_cancel (2131231144) are consecutive except
   * 2131231131, which is cardpay_confirm. pay_ssnotice and pay_vvnotice sit apart at 2131231504
   * and 2131231505.
   */
  public static final int pay_cancel = 2131231144;
  public static final int pay_card = 2131231130;
  public static final int pay_cardnotice = 2131231135;
  public static final int pay_done = 2131231142;
  public static final int pay_gamenotice = 2131231133;
  public static final int pay_gamenotice_qq = 2131231134;
  public static final int pay_history = 2131231136;
  public static final int pay_history_text = 2131231137;
  public static final int pay_historycardbuy = 2131231141;
  public static final int pay_mobile = 2131231128;
  public static final int pay_mobilenonotice = 2131231132;
  public static final int pay_price = 2131231129;
  public static final int pay_problem_game = 2131231140;
  public static final int pay_problem_mobileno = 2131231139;
  public static final int pay_recharge_problem = 2131231138;
  public static final int pay_ssnotice = 2131231504;
  public static final int pay_vvnotice = 2131231505;
  public static final int pay_welldone = 2131231143;
  /**
   * payway_bank and the three card-type payway_ fields take 2131231255 to 2131231258, but
   * payway_card and payway_userfee sit at 2131231533 and 2131231534, so payway_ is not one block.
   */
  public static final int payway_bank = 2131231255;
  public static final int payway_card = 2131231533;
  public static final int payway_dxk = 2131231258;
  public static final int payway_ltk = 2131231257;
  public static final int payway_szx = 2131231256;
  public static final int payway_userfee = 2131231534;
  public static final int phonecheck_notice = 2131231309;
  public static final int phonecheck_text = 2131231310;
  public static final int phonecheck_title = 2131231308;
  public static final int phonehistory_text = 2131231264;
  public static final int phonepayhistory_title = 2131231190;
  /**
   * plus_sign_out (2131232113) is one below plus_disconnect (2131232114), and both sit inside the
   * run that starts at 2131232108.
   */
  public static final int plus_disconnect = 2131232114;
  public static final int plus_sign_out = 2131232113;
  /**
   * The fifteen problem_ fields fill 2131231871 to 2131231885. problem_type2 (2131231874) is one
   * below problem_type (2131231875), but problem_add2 is one above problem_add, so the 2 suffix
   * points both ways.
   */
  public static final int problem_add = 2131231871;
  public static final int problem_add2 = 2131231872;
  public static final int problem_addmore = 2131231882;
  public static final int problem_answer = 2131231884;
  public static final int problem_ask = 2131231883;
  public static final int problem_needask = 2131231885;
  public static final int problem_newanswer = 2131231881;
  public static final int problem_no = 2131231873;
  public static final int problem_notice = 2131231877;
  public static final int problem_question = 2131231876;
  public static final int problem_question_empty = 2131231878;
  public static final int problem_submit = 2131231880;
  public static final int problem_type = 2131231875;
  public static final int problem_type2 = 2131231874;
  public static final int problem_type_empty = 2131231879;
  /**
   * The profiler_ fields run started 2131230754, stopped 2131230755, no_storage 2131230756, error
   * 2131230757, after media_player_loading_video (2131230753).
   */
  public static final int profiler_error_toast = 2131230757;
  public static final int profiler_no_storage_toast = 2131230756;
  public static final int profiler_started_toast = 2131230754;
  public static final int profiler_stopped_toast = 2131230755;
  public static final int prompt_email = 2131232109;
  public static final int prompt_password = 2131232110;
  /**
   * pull_to_refresh (2131231014) is 208 above pull_to_refresh_pull_label (2131230806). The six
   * label fields run pull 2131230806, release 2131230807, refreshing 2131230808, and the
   * from_bottom trio 2131230809 to 2131230811 keeps the same pull, release, refreshing order.
   */
  public static final int pull_to_refresh = 2131231014;
  public static final int pull_to_refresh_from_bottom_pull_label = 2131230809;
  public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230811;
  public static final int pull_to_refresh_from_bottom_release_label = 2131230810;
  public static final int pull_to_refresh_pull_label = 2131230806;
  public static final int pull_to_refresh_refreshing_label = 2131230808;
  public static final int pull_to_refresh_release_label = 2131230807;
  public static final int qa_title = 2131230965;
  /**
   * rank_all, rank_android and rank_ios take 2131231794 to 2131231796, just after withdraw_error1
   * (2131231793).
   */
  public static final int rank_all = 2131231794;
  public static final int rank_android = 2131231795;
  public static final int rank_ios = 2131231796;
  /**
   * recharge_result and recharge_resulttime take 2131231415 and 2131231416, between
   * transaction_reading (2131231414) and transaction_orderno (2131231417).
   */
  public static final int recharge_result = 2131231415;
  public static final int recharge_resulttime = 2131231416;
  public static final int refreshing = 2131231016;
  /**
   * reg_start (2131231657), reg_success (2131231658) and reg_failure (2131231659) follow the
   * accountsafe_ run and count up in that order, though they are listed differently.
   */
  public static final int reg_failure = 2131231659;
  public static final int reg_start = 2131231657;
  public static final int reg_success = 2131231658;
  /**
   * register (2131231896) and register_title (2131231195) are separate fields 701 apart. register
   * sits among the user_ fields, between user_login (2131231895) and user_register (2131231897).
   */
  public static final int register = 2131231896;
  public static final int register_title = 2131231195;
  public static final int release_to_refresh = 2131231015;
  public static final int reload = 2131231501;
  public static final int report_feedback_button_label = 2131230792;
  /**
   * The right_ fields run see 2131231405, edit 2131231406, delete 2131231407, use 2131231408,
   * usepay 2131231409, view 2131231410, again 2131231411, alldelele 2131231412, starting one above
   * bank_newaccount.
   */
  public static final int right_again = 2131231411;
  public static final int right_alldelele = 2131231412;
  public static final int right_delete = 2131231407;
  public static final int right_edit = 2131231406;
  public static final int right_see = 2131231405;
  public static final int right_use = 2131231408;
  public static final int right_usepay = 2131231409;
  public static final int right_view = 2131231410;
  public static final int saving_battery_desc = 2131230967;
  /**
   * searchdeal_title (2131231304) and searchdeal_seetitle (2131231305) sit between
   * checkpayway_cardpay (2131231303) and checkpayway_userfee2 (2131231306).
   */
  public static final int searchdeal_seetitle = 2131231305;
  public static final int searchdeal_title = 2131231304;
  /**
   * The seven seedeal_ fields fill 2131231330 to 2131231336 in the order title, orderno, addtime,
   * pay, result, payway, content, just before menu_update (2131231337).
   */
  public static final int seedeal_addtime = 2131231332;
  public static final int seedeal_content = 2131231336;
  public static final int seedeal_orderno = 2131231331;
  public static final int seedeal_pay = 2131231333;
  public static final int seedeal_payway = 2131231335;
  public static final int seedeal_result = 2131231334;
  public static final int seedeal_title = 2131231330;
  /**
   * The seven seehistory_ fields fill 2131231267 to 2131231273 in the order title, order, pay,
   * use, price, result, time, just before transaction_payfee (2131231274).
   */
  public static final int seehistory_order = 2131231268;
  public static final int seehistory_pay = 2131231269;
  public static final int seehistory_price = 2131231271;
  public static final int seehistory_result = 2131231272;
  public static final int seehistory_time = 2131231273;
  public static final int seehistory_title = 2131231267;
  public static final int seehistory_use = 2131231270;
  public static final int self_info_myfav_titletips = 2131230971;
  public static final int serviceinfo = 2131231991;
  /**
   * share_title (2131231798) and share_content (2131231799) sit after more_share (2131231797) and
   * before sns_shareto (2131231800).
   */
  public static final int share_content = 2131231799;
  public static final int share_title = 2131231798;
  /**
   * The twenty sns_ fields fill 2131231800 to 2131231819 with no gap. sns_sina, sns_tencent,
   * sns_kaixin and sns_renren run 2131231802 to 2131231805 in that order, so an index taken from
   * their listing order would not match.
   */
  public static final int sns_accountcancel = 2131231812;
  public static final int sns_accountforgot = 2131231810;
  public static final int sns_accountreauth = 2131231811;
  public static final int sns_authcancel = 2131231807;
  public static final int sns_autherror = 2131231808;
  public static final int sns_authsuccess = 2131231806;
  public static final int sns_bind = 2131231818;
  public static final int sns_comment = 2131231819;
  public static final int sns_contentempty = 2131231816;
  public static final int sns_contenttomuch = 2131231817;
  public static final int sns_kaixin = 2131231804;
  public static final int sns_reauth = 2131231801;
  public static final int sns_renren = 2131231805;
  public static final int sns_send = 2131231809;
  public static final int sns_sendfailure = 2131231815;
  public static final int sns_sendsuccess = 2131231814;
  public static final int sns_shareto = 2131231800;
  public static final int sns_sharetolist = 2131231813;
  public static final int sns_sina = 2131231802;
  public static final int sns_tencent = 2131231803;
  /**
   * The forty-four soft_ fields fill 2131231455 to 2131231498 with no gap, from soft_app to
   * soft_feedbackempty, though they are listed in another order.
   */
  public static final int soft_app = 2131231455;
  public static final int soft_badapp = 2131231486;
  public static final int soft_comment = 2131231470;
  public static final int soft_comment_none = 2131231471;
  public static final int soft_commentaddtitle = 2131231488;
  public static final int soft_commentcancel = 2131231491;
  public static final int soft_commentempty = 2131231492;
  public static final int soft_commentlabel = 2131231490;
  public static final int soft_commentsuccess = 2131231493;
  public static final int soft_commenttitle = 2131231487;
  public static final int soft_desc = 2131231469;
  public static final int soft_done = 2131231456;
  public static final int soft_downing = 2131231467;
  public static final int soft_feedbackcancel = 2131231497;
  public static final int soft_feedbackcomment = 2131231495;
  public static final int soft_feedbackempty = 2131231498;
  public static final int soft_feedbacklabel = 2131231494;
  public static final int soft_feedbacksuccess = 2131231496;
  public static final int soft_feedbacktitle = 2131231489;
  public static final int soft_fileexists = 2131231485;
  public static final int soft_gotscore = 2131231481;
  public static final int soft_historyname = 2131231477;
  public static final int soft_histrory = 2131231472;
  public static final int soft_install = 2131231479;
  public static final int soft_installdesc1 = 2131231482;
  public static final int soft_installdesc2 = 2131231483;
  public static final int soft_installdesc3 = 2131231484;
  public static final int soft_noapp = 2131231464;
  public static final int soft_reload = 2131231462;
  public static final int soft_scoredesc = 2131231465;
  public static final int soft_scoreintro = 2131231466;
  public static final int soft_scorestatus = 2131231478;
  public static final int soft_scoreview = 2131231468;
  /**
   * soft_signin1 to soft_signin4 are consecutive at 2131231473 to 2131231476, and
   * soft_installdesc1 to installdesc3 at 2131231482 to 2131231484, so in each series the Nth field
   * equals the first plus N minus 1.
   */
  public static final int soft_signin1 = 2131231473;
  public static final int soft_signin2 = 2131231474;
  public static final int soft_signin3 = 2131231475;
  public static final int soft_signin4 = 2131231476;
  /**
   * The sort fields interleave score and size: sort_default 2131231457, sort_score1 2131231458,
   * sort_size1 2131231459, sort_score2 2131231460, sort_size2 2131231461. score1 to score2 and
   * size1 to size2 each step by 2.
   */
  public static final int soft_sort_default = 2131231457;
  public static final int soft_sort_score1 = 2131231458;
  public static final int soft_sort_score2 = 2131231460;
  public static final int soft_sort_size1 = 2131231459;
  public static final int soft_sort_size2 = 2131231461;
  public static final int soft_title = 2131231463;
  public static final int soft_willscore = 2131231480;
  public static final int ssl_alert_title = 2131230784;
  /**
   * startlocation (2131230962) and stoplocation (2131230963) are adjacent in value though listed
   * far apart, and error_code_desc follows at 2131230964.
   */
  public static final int startlocation = 2131230962;
  /**
   * The sixteen statspread_ fields fill 2131230927 to 2131230942, starting with titlevip and
   * titleuser. user, userios and userandroid (2131230935 to 2131230937) and transaction,
   * transactionios and transactionandroid (2131230938 to 2131230940) keep the same base, ios,
   * android order.
   */
  public static final int statspread_active = 2131230941;
  public static final int statspread_activerank = 2131230942;
  public static final int statspread_details = 2131230929;
  public static final int statspread_level = 2131230931;
  public static final int statspread_rank = 2131230930;
  public static final int statspread_today = 2131230932;
  public static final int statspread_total = 2131230934;
  public static final int statspread_transaction = 2131230938;
  public static final int statspread_transactionandroid = 2131230940;
  public static final int statspread_transactionios = 2131230939;
  public static final int statspread_user = 2131230935;
  public static final int statspread_userandroid = 2131230937;
  public static final int statspread_userios = 2131230936;
  public static final int statspread_titleuser = 2131230928;
  public static final int statspread_titlevip = 2131230927;
  public static final int statspread_yesterday = 2131230933;
  public static final int stoplocation = 2131230963;
  /**
   * The ten system_ fields fill 2131232120 to 2131232129 in the order tip, usenow, docheck,
   * doexit, deal, dodelete, doregister, dologin, domodify, retry, between app_name and
   * weibosdk_attention.
   */
  public static final int system_deal = 2131232124;
  public static final int system_docheck = 2131232122;
  public static final int system_dodelete = 2131232125;
  public static final int system_doexit = 2131232123;
  public static final int system_dologin = 2131232127;
  public static final int system_domodify = 2131232128;
  public static final int system_doregister = 2131232126;
  public static final int system_retry = 2131232129;
  public static final int system_tip = 2131232120;
  public static final int system_usenow = 2131232121;
  /**
   * teststatus_test (2131231064) and teststatus_test_auth (2131231065) sit between menu_settings
   * (2131231063) and login_voice_tips (2131231066).
   */
  public static final int teststatus_test = 2131231064;
  public static final int teststatus_test_auth = 2131231065;
  public static final int time_error = 2131231020;
  /**
   * The time_picker_dialog_ fields run title 2131230731, am 2131230732, pm 2131230733, then
   * hour_minute 2131230734, minute_second 2131230735 and second_subsecond 2131230736 for the three
   * separators.
   */
  public static final int time_picker_dialog_am = 2131230732;
  public static final int time_picker_dialog_hour_minute_separator = 2131230734;
  public static final int time_picker_dialog_minute_second_separator = 2131230735;
  public static final int time_picker_dialog_pm = 2131230733;
  public static final int time_picker_dialog_second_subsecond_separator = 2131230736;
  public static final int time_picker_dialog_title = 2131230731;
  /**
   * title_activity_ fields fill 2131232050 to 2131232058 except 2131232051, which is hello_world,
   * and title_activity_login sits apart at 2131232108. tab_main (2131232050) and main_tab
   * (2131232052) are separate fields.
   */
  public static final int title_activity_act = 2131232058;
  public static final int title_activity_first_tab = 2131232055;
  public static final int title_activity_game_hall_main = 2131232057;
  public static final int title_activity_group_tab = 2131232053;
  public static final int title_activity_login = 2131232108;
  public static final int title_activity_login_user = 2131232056;
  public static final int title_activity_main_tab = 2131232052;
  public static final int title_activity_second_tab = 2131232054;
  public static final int title_activity_tab_main = 2131232050;
  /**
   * trans_usefee1 and trans_usefee2 take 2131231530 and 2131231531, between error_nosdcard and
   * msg_loading.
   */
  public static final int trans_usefee1 = 2131231530;
  public static final int trans_usefee2 = 2131231531;
  /**
   * Most transaction_ fields fill 2131231413 to 2131231454, with the two recharge_ fields at
   * 2131231415 and 2131231416. A second set, payfee through time, sits at 2131231274 to
   * 2131231282, so transaction_userfee (2131231275) and transaction_userfee2 (2131231454) are 179
   * apart.
   */
  public static final int transaction_accountno = 2131231420;
  public static final int transaction_addtime = 2131231422;
  public static final int transaction_all = 2131231451;
  public static final int transaction_back = 2131231424;
  public static final int transaction_bank = 2131231419;
  public static final int transaction_buytime = 2131231434;
  public static final int transaction_buytime22 = 2131231435;
  public static final int transaction_card = 2131231430;
  public static final int transaction_cardhide = 2131231449;
  public static final int transaction_cardno = 2131231432;
  public static final int transaction_cardnumber = 2131231436;
  public static final int transaction_cardpwd = 2131231433;
  public static final int transaction_cardshow = 2131231448;
  public static final int transaction_cardtitle = 2131231429;
  public static final int transaction_cardvalue = 2131231431;
  public static final int transaction_close = 2131231425;
  public static final int transaction_consume = 2131231453;
  /**
   * The copy fields run copycard 2131231437, copyallcard 2131231438, copycardok 2131231439,
   * copyallcardok 2131231440, so each ok field equals its action field plus 2.
   */
  public static final int transaction_copyallcard = 2131231438;
  public static final int transaction_copyallcardok = 2131231440;
  public static final int transaction_copycard = 2131231437;
  public static final int transaction_copycardok = 2131231439;
  public static final int transaction_dopay = 2131231441;
  public static final int transaction_downtime = 2131231423;
  public static final int transaction_gametitle = 2131231427;
  public static final int transaction_message = 2131231281;
  public static final int transaction_mobilenotitle = 2131231428;
  public static final int transaction_needfee = 2131231276;
  /**
   * The notice fields number game 2131231442, card 2131231443, mobileno 2131231444, normal
   * 2131231445, which differs from their listing order.
   */
  public static final int transaction_notice_card = 2131231443;
  public static final int transaction_notice_game = 2131231442;
  public static final int transaction_notice_mobileno = 2131231444;
  public static final int transaction_notice_normal = 2131231445;
  public static final int transaction_orderno = 2131231417;
  public static final int transaction_payfee = 2131231274;
  public static final int transaction_payreturnresult = 2131231421;
  public static final int transaction_paytitle = 2131231426;
  public static final int transaction_paytype = 2131231418;
  public static final int transaction_reading = 2131231414;
  public static final int transaction_recharge = 2131231452;
  public static final int transaction_reload = 2131231450;
  /**
   * transaction_status is 2131231277 and its three outcomes follow as deal 2131231278, success
   * 2131231279, failure 2131231280, so status plus 1, 2 or 3 gives deal, success or failure here.
   */
  public static final int transaction_status = 2131231277;
  public static final int transaction_status_deal = 2131231278;
  public static final int transaction_status_failure = 2131231280;
  public static final int transaction_status_success = 2131231279;
  public static final int transaction_time = 2131231282;
  /**
   * transaction_tosimple (2131231446) and todetails (2131231447) are adjacent, as are cardshow
   * (2131231448) and cardhide (2131231449).
   */
  public static final int transaction_todetails = 2131231447;
  public static final int transaction_tosimple = 2131231446;
  public static final int transaction_userfee = 2131231275;
  public static final int transaction_userfee2 = 2131231454;
  public static final int transaction_viewtitle = 2131231413;
  /**
   * transactiondetails_title (2131230945) is unrelated in value to the transaction_ fields and
   * sits between userdetails_title (2131230944) and userdetails_tasknum (2131230946).
   */
  public static final int transactiondetails_title = 2131230945;
  /**
   * updated_at (2131231018) and updated_just_now (2131231019) follow refreshing (2131231016) and
   * not_updated_yet (2131231017).
   */
  public static final int updated_at = 2131231018;
  public static final int updated_just_now = 2131231019;
  /**
   * Most user_ fields fill 2131231890 to 2131231976, with the bare register field inside that
   * stretch. user_info, user_extend, user_share and user_complete sit at 2131231745 to 2131231748,
   * and the user_info_ fields are spread over three other places.
   */
  public static final int user_account_downuser = 2131231969;
  public static final int user_account_userfee = 2131231968;
  public static final int user_account_userid = 2131231966;
  public static final int user_account_userno = 2131231967;
  public static final int user_accountoperator = 2131231900;
  public static final int user_accountoperator2 = 2131231901;
  public static final int user_autologin = 2131231899;
  public static final int user_autologin_tip = 2131231940;
  public static final int user_btn_login = 2131231904;
  public static final int user_btn_reg = 2131231903;
  /**
   * Each user_clear field is four below its _done partner: operator 2131231951 and 2131231955,
   * username 2131231952 and 2131231956, password 2131231953 and 2131231957, cleardirect 2131231954
   * and 2131231958. The four are listed in a different order.
   */
  public static final int user_cleardirect = 2131231954;
  public static final int user_cleardirect_done = 2131231958;
  public static final int user_clearoperator = 2131231951;
  public static final int user_clearoperator_done = 2131231955;
  public static final int user_clearpassword = 2131231953;
  public static final int user_clearpassword_done = 2131231957;
  public static final int user_clearusername = 2131231952;
  public static final int user_clearusername_done = 2131231956;
  public static final int user_complete = 2131231748;
  public static final int user_extend = 2131231746;
  public static final int user_info = 2131231745;
  /**
   * user_info_about_us is 2131232062, and its site, weibo, weixin, qq and phone fields follow at
   * 2131232063 to 2131232067. errorinfo_tips, idea_resp and comment_us take 2131232059 to
   * 2131232061 just before it.
   */
  public static final int user_info_about_us = 2131232062;
  public static final int user_info_aboutus_phone = 2131232067;
  public static final int user_info_aboutus_qq = 2131232066;
  public static final int user_info_aboutus_site = 2131232063;
  public static final int user_info_aboutus_weibo = 2131232064;
  public static final int user_info_aboutus_weixin = 2131232065;
  /**
   * user_info_birthady (2131231759) and user_info_sex (2131231760) sit inside the userinfo_ run,
   * between userinfo_postcode (2131231758) and userinfo_saveok (2131231761).
   */
  public static final int user_info_birthady = 2131231759;
  public static final int user_info_comment_us = 2131232061;
  public static final int user_info_errorinfo_tips = 2131232059;
  /**
   * user_info_lorvotra_id (2131231743) and user_info_title (2131231744) directly precede user_info
   * (2131231745), far from the other user_info_ fields.
   */
  public static final int user_info_lorvotra_id = 2131231743;
  public static final int user_info_idea_resp = 2131232060;
  public static final int user_info_sex = 2131231760;
  public static final int user_info_title = 2131231744;
  public static final int user_login = 2131231895;
  public static final int user_login_notice = 2131231942;
  public static final int user_login_password_tip = 2131231933;
  public static final int user_login_username = 2131231931;
  public static final int user_login_username_empty = 2131231930;
  public static final int user_login_username_tip = 2131231932;
  public static final int user_logincenter = 2131231894;
  public static final int user_logincenter_back = 2131231902;
  /**
   * user_logincenter_notice1 to notice4 are consecutive at 2131231890 to 2131231893, so noticeN
   * equals 2131231889 plus N for N from 1 to 4; 2131231889 is wx_errcode_unknown.
   */
  public static final int user_logincenter_notice1 = 2131231890;
  public static final int user_logincenter_notice2 = 2131231891;
  public static final int user_logincenter_notice3 = 2131231892;
  public static final int user_logincenter_notice4 = 2131231893;
  public static final int user_logincenter_password = 2131231946;
  /**
   * user_mobileno (2131231948) is separate from user_mobileno_title (2131231959). The
   * change-number fields then run old 2131231960, new 2131231961, old_code 2131231962, new_code
   * 2131231963, notice 2131231964, success 2131231965.
   */
  public static final int user_mobileno = 2131231948;
  public static final int user_mobileno_new = 2131231961;
  public static final int user_mobileno_new_code = 2131231963;
  public static final int user_mobileno_notice = 2131231964;
  public static final int user_mobileno_old = 2131231960;
  public static final int user_mobileno_old_code = 2131231962;
  public static final int user_mobileno_success = 2131231965;
  public static final int user_mobileno_title = 2131231959;
  public static final int user_modify = 2131231947;
  /**
   * The user_password_ fields run reset 2131231970, title 2131231971, tip 2131231972, mobileno
   * 2131231973, ok 2131231974, mobileno_hint 2131231975, send_ok 2131231976, directly before
   * ar_title.
   */
  public static final int user_password_mobileno = 2131231973;
  public static final int user_password_mobileno_hint = 2131231975;
  public static final int user_password_ok = 2131231974;
  public static final int user_password_reset = 2131231970;
  public static final int user_password_send_ok = 2131231976;
  public static final int user_password_tip = 2131231972;
  public static final int user_password_title = 2131231971;
  public static final int user_pwdlogin = 2131231949;
  public static final int user_pwdpay = 2131231950;
  public static final int user_register = 2131231897;
  /**
   * user_register0 and user_register1 take 2131231905 and 2131231906. user_type, user_type_0 and
   * user_type_1 take 2131231907 to 2131231909, so user_type_N equals user_type plus 1 plus N for N
   * of 0 or 1.
   */
  public static final int user_register0 = 2131231905;
  public static final int user_register1 = 2131231906;
  /**
   * The register label fields run username 2131231912, password 2131231913, repassword 2131231914,
   * mobileno 2131231915, code 2131231916. The hint fields repeat that order at 2131231920 to
   * 2131231924, eight higher in each case.
   */
  public static final int user_register_code = 2131231916;
  public static final int user_register_code_empty = 2131231939;
  public static final int user_register_code_hint = 2131231924;
  public static final int user_register_code_ok = 2131231917;
  public static final int user_register_mobileno = 2131231915;
  public static final int user_register_mobileno_empty = 2131231937;
  public static final int user_register_mobileno_error = 2131231938;
  public static final int user_register_mobileno_hint = 2131231923;
  public static final int user_register_password = 2131231913;
  public static final int user_register_password_empty = 2131231934;
  public static final int user_register_password_error = 2131231935;
  public static final int user_register_password_hint = 2131231921;
  public static final int user_register_repassword = 2131231914;
  public static final int user_register_repassword_error = 2131231936;
  public static final int user_register_repassword_hint = 2131231922;
  public static final int user_register_rule = 2131231910;
  public static final int user_register_sendcode = 2131231918;
  public static final int user_register_sendcode_ok = 2131231941;
  public static final int user_register_sendcode_wait = 2131231919;
  public static final int user_register_type = 2131231911;
  public static final int user_register_username = 2131231912;
  /**
   * The empty checks lose that spacing: username_empty 2131231925, password_empty 2131231934,
   * mobileno_empty 2131231937, code_empty 2131231939, with login and error fields between them.
   */
  public static final int user_register_username_empty = 2131231925;
  /**
   * user_register_username_error is 2131231926 and error1 to error3 follow at 2131231927 to
   * 2131231929, so errorN equals the base plus N for N from 1 to 3; 2131231930 is
   * user_login_username_empty.
   */
  public static final int user_register_username_error = 2131231926;
  public static final int user_register_username_error1 = 2131231927;
  public static final int user_register_username_error2 = 2131231928;
  public static final int user_register_username_error3 = 2131231929;
  public static final int user_register_username_hint = 2131231920;
  /**
   * user_remember_username, password and directlogin run 2131231943 to 2131231945 in that order,
   * the reverse of their listing here.
   */
  public static final int user_remember_directlogin = 2131231945;
  public static final int user_remember_password = 2131231944;
  public static final int user_remember_username = 2131231943;
  public static final int user_share = 2131231747;
  public static final int user_toregister = 2131231898;
  public static final int user_type = 2131231907;
  public static final int user_type_0 = 2131231908;
  public static final int user_type_1 = 2131231909;
  /**
   * The userdaily_ spread and task sections share one layout, title, my1, my2, no, rank, at
   * 2131231513 to 2131231517 and 2131231518 to 2131231522. A task field therefore equals its
   * spread field plus 5. The active section follows no such layout, and done1 (2131231508) is
   * below done0 (2131231509).
   */
  public static final int userdaily_active_desc2 = 2131231510;
  public static final int userdaily_active_do = 2131231512;
  public static final int userdaily_active_done0 = 2131231509;
  public static final int userdaily_active_done1 = 2131231508;
  public static final int userdaily_active_percent = 2131231507;
  public static final int userdaily_active_rank = 2131231511;
  public static final int userdaily_active_title = 2131231506;
  public static final int userdaily_spread_my1 = 2131231514;
  public static final int userdaily_spread_my2 = 2131231515;
  public static final int userdaily_spread_no = 2131231516;
  public static final int userdaily_spread_rank = 2131231517;
  public static final int userdaily_spread_title = 2131231513;
  public static final int userdaily_task_my1 = 2131231519;
  public static final int userdaily_task_my2 = 2131231520;
  public static final int userdaily_task_no = 2131231521;
  public static final int userdaily_task_rank = 2131231522;
  public static final int userdaily_task_title = 2131231518;
  /**
   * userdetails_title (2131230944) and userdetails_tasknum (2131230946) are two apart, with
   * transactiondetails_title between them.
   */
  public static final int userdetails_tasknum = 2131230946;
  public static final int userdetails_title = 2131230944;
  public static final int userfee_notice = 2131231535;
  /**
   * userinfo_ holds two unrelated sets: tilte, phone and mail at 2131231156 to 2131231158, and
   * space through saveok at 2131231749 to 2131231761. userinfo_tilte and userinfo_title are
   * separate fields 595 apart.
   */
  public static final int userinfo_address = 2131231757;
  public static final int userinfo_city = 2131231755;
  public static final int userinfo_email = 2131231754;
  public static final int userinfo_mail = 2131231158;
  public static final int userinfo_mobileno = 2131231753;
  public static final int userinfo_phone = 2131231157;
  public static final int userinfo_postcode = 2131231758;
  public static final int userinfo_saveok = 2131231761;
  public static final int userinfo_signature = 2131231752;
  public static final int userinfo_space = 2131231749;
  public static final int userinfo_tilte = 2131231156;
  public static final int userinfo_title = 2131231751;
  public static final int userinfo_truename = 2131231756;
  public static final int userinfo_username = 2131231750;
  /**
   * The usermanager_ fields run tilte 2131231123, user 2131231124, password 2131231125, logout
   * 2131231126, right after main_adjumperror (2131231122).
   */
  public static final int usermanager_logout = 2131231126;
  public static final int usermanager_password = 2131231125;
  public static final int usermanager_tilte = 2131231123;
  public static final int usermanager_user = 2131231124;
  /**
   * The usertodo_ fields fill 2131231052 to 2131231058 in the order title_notdone, title, notdone,
   * get, share, useraward_code, useraward_good, starting one above activity_new (2131231051).
   */
  public static final int usertodo_get = 2131231055;
  public static final int usertodo_notdone = 2131231054;
  public static final int usertodo_share = 2131231056;
  public static final int usertodo_title = 2131231053;
  public static final int usertodo_title_notdone = 2131231052;
  public static final int usertodo_useraward_code = 2131231057;
  public static final int usertodo_useraward_good = 2131231058;
  /**
   * The one hundred eleven v2_ fields fill 2131230812 to 2131230922 with no gap, from
   * v2_MarqueeText to v2_user_expneed, though they are listed in another order.
   * apply_upuserpercent_title follows at 2131230923.
   */
  public static final int v2_MarqueeText = 2131230812;
  public static final int v2_cleardownload_do = 2131230866;
  public static final int v2_cleardownload_done = 2131230867;
  /**
   * The v2_guide_ fields run home 2131230818, use 2131230819, earn 2131230820, transaction
   * 2131230821, more 2131230822, while they are listed as earn, home, more, transaction, use.
   */
  public static final int v2_guide_earn = 2131230820;
  public static final int v2_guide_home = 2131230818;
  public static final int v2_guide_more = 2131230822;
  public static final int v2_guide_transaction = 2131230821;
  public static final int v2_guide_use = 2131230819;
  /**
   * v2_inviteqrcode is 2131230904 and _0, _1, _2 follow at 2131230905 to 2131230907, so _N equals
   * the base plus 1 plus N for N from 0 to 2; 2131230908 is v2_inviteqrcode_notice.
   */
  public static final int v2_inviteqrcode = 2131230904;
  public static final int v2_inviteqrcode_0 = 2131230905;
  public static final int v2_inviteqrcode_1 = 2131230906;
  public static final int v2_inviteqrcode_2 = 2131230907;
  public static final int v2_inviteqrcode_notice = 2131230908;
  /**
   * The two loading series keep different orders: loading_more 2131230909, loading_nomore
   * 2131230910, loading_do 2131230911, but loading2_more 2131230912, loading2_do 2131230913,
   * loading2_nomore 2131230914. The same suffix therefore sits at a different offset in each
   * series.
   */
  public static final int v2_loading2_do = 2131230913;
  public static final int v2_loading2_more = 2131230912;
  public static final int v2_loading2_nomore = 2131230914;
  public static final int v2_loading_do = 2131230911;
  public static final int v2_loading_more = 2131230909;
  public static final int v2_loading_nomore = 2131230910;
  /**
   * The v2_main_ fields are split: rechargenum, userfee and level at 2131230815 to 2131230817, and
   * account, coupone, trans, qrcode, more, dkfwifi and ar at 2131230834 to 2131230840.
   */
  public static final int v2_main_account = 2131230834;
  public static final int v2_main_ar = 2131230840;
  public static final int v2_main_coupone = 2131230835;
  public static final int v2_main_dkfwifi = 2131230839;
  public static final int v2_main_level = 2131230817;
  public static final int v2_main_more = 2131230838;
  public static final int v2_main_qrcode = 2131230837;
  public static final int v2_main_rechargenum = 2131230815;
  public static final int v2_main_trans = 2131230836;
  public static final int v2_main_userfee = 2131230816;
  public static final int v2_mainsoft_more = 2131230915;
  /**
   * The v2_menu_ fields run from category1 at 2131230841 to cleardownload at 2131230865.
   * v2_resetboot_ok holds 2131230864 inside that run, two above v2_menu_resetboot at 2131230862.
   */
  public static final int v2_menu_ShiYangAR = 2131230847;
  public static final int v2_menu_about = 2131230860;
  public static final int v2_menu_account = 2131230844;
  public static final int v2_menu_board = 2131230855;
  public static final int v2_menu_category1 = 2131230841;
  public static final int v2_menu_cleardownload = 2131230865;
  public static final int v2_menu_coupen2 = 2131230852;
  public static final int v2_menu_couponfav = 2131230848;
  public static final int v2_menu_down = 2131230859;
  public static final int v2_menu_exit = 2131230861;
  public static final int v2_menu_game = 2131230853;
  public static final int v2_menu_help = 2131230858;
  public static final int v2_menu_home = 2131230849;
  public static final int v2_menu_notice = 2131230854;
  public static final int v2_menu_problem = 2131230857;
  public static final int v2_menu_rank = 2131230850;
  public static final int v2_menu_recommend = 2131230851;
  public static final int v2_menu_resetboot = 2131230862;
  public static final int v2_menu_transaction = 2131230845;
  public static final int v2_menu_update = 2131230856;
  public static final int v2_menu_url = 2131230863;
  public static final int v2_menu_use = 2131230842;
  public static final int v2_menu_wall = 2131230843;
  public static final int v2_menu_wifi = 2131230846;
  public static final int v2_paypwd_tip = 2131230902;
  public static final int v2_qzone_cancel = 2131230917;
  public static final int v2_qzone_error = 2131230918;
  public static final int v2_qzone_success = 2131230916;
  public static final int v2_recharge_fee = 2131230901;
  public static final int v2_recharge_history = 2131230900;
  public static final int v2_resetboot_ok = 2131230864;
  public static final int v2_system_notext = 2131230823;
  public static final int v2_system_ok = 2131230825;
  public static final int v2_system_retry = 2131230824;
  public static final int v2_title_about = 2131230814;
  public static final int v2_title_use = 2131230813;
  /**
   * The v2_use_ fields run mobile 2131230826, game, q, withdraw, withdraw1, wifi, dkfwifi, card1
   * 2131230833, straight after the three v2_system_ fields.
   */
  public static final int v2_use_card1 = 2131230833;
  public static final int v2_use_dkfwifi = 2131230832;
  public static final int v2_use_game = 2131230827;
  public static final int v2_use_mobile = 2131230826;
  public static final int v2_use_q = 2131230828;
  public static final int v2_use_wifi = 2131230831;
  public static final int v2_use_withdraw = 2131230829;
  public static final int v2_use_withdraw1 = 2131230830;
  /**
   * The v2_user_ form fields run from form_title 2131230868 to exittip 2131230892. The input
   * checks title_empty, title_less, qq_empty, qq_error, qq_less, alipay_empty and alipay_less
   * follow at 2131230893 to 2131230899, and star, level, exptotal and expneed come later at
   * 2131230919 to 2131230922.
   */
  public static final int v2_user_address = 2131230875;
  public static final int v2_user_alipay = 2131230882;
  public static final int v2_user_alipay_empty = 2131230898;
  public static final int v2_user_alipay_less = 2131230899;
  public static final int v2_user_birthday = 2131230879;
  public static final int v2_user_career = 2131230880;
  public static final int v2_user_city = 2131230878;
  public static final int v2_user_downuser = 2131230874;
  public static final int v2_user_email = 2131230877;
  public static final int v2_user_exit = 2131230886;
  public static final int v2_user_exit2 = 2131230887;
  public static final int v2_user_exittip = 2131230892;
  public static final int v2_user_expneed = 2131230922;
  public static final int v2_user_exptotal = 2131230921;
  public static final int v2_user_form_title = 2131230868;
  public static final int v2_user_level = 2131230920;
  public static final int v2_user_member = 2131230885;
  public static final int v2_user_mobileno = 2131230873;
  public static final int v2_user_modify = 2131230884;
  public static final int v2_user_modifyface = 2131230883;
  public static final int v2_user_no = 2131230870;
  public static final int v2_user_no2 = 2131230871;
  public static final int v2_user_postcode = 2131230876;
  public static final int v2_user_qq = 2131230881;
  public static final int v2_user_qq_empty = 2131230895;
  public static final int v2_user_qq_error = 2131230896;
  public static final int v2_user_qq_less = 2131230897;
  public static final int v2_user_star = 2131230919;
  /**
   * The four v2_user_switch_ fields take btn 2131230888, info 2131230889, recharge 2131230890,
   * safe 2131230891.
   */
  public static final int v2_user_switch_btn = 2131230888;
  public static final int v2_user_switch_info = 2131230889;
  public static final int v2_user_switch_recharge = 2131230890;
  public static final int v2_user_switch_safe = 2131230891;
  public static final int v2_user_title = 2131230869;
  public static final int v2_user_title_empty = 2131230893;
  public static final int v2_user_title_less = 2131230894;
  public static final int v2_user_truename = 2131230872;
  public static final int v2_wallstatus_error = 2131230903;
  public static final int viprank_title = 2131230943;
  public static final int visitor_to_reg_tips = 2131230969;
  /**
   * wall_getscore (2131231981) and the four walladv_ fields, text, install, notinstall and tip at
   * 2131231982 to 2131231985, come directly before yes (2131231986).
   */
  public static final int wall_getscore = 2131231981;
  public static final int walladv_install = 2131231983;
  public static final int walladv_notinstall = 2131231984;
  public static final int walladv_text = 2131231982;
  public static final int walladv_tip = 2131231985;
  public static final int week_picker_dialog_title = 2131230738;
  /**
   * The thirteen weibosdk_ fields fill 2131232130 to 2131232142, from attention to del_pic.
   * weibosdk_app_name is 2131232135 and separate from app_name, and the xlistview_ fields continue
   * at 2131232143.
   */
  public static final int weibosdk_app_name = 2131232135;
  public static final int weibosdk_attention = 2131232130;
  public static final int weibosdk_cancel = 2131232133;
  public static final int weibosdk_close = 2131232137;
  public static final int weibosdk_del_pic = 2131232142;
  public static final int weibosdk_delete_all = 2131232131;
  public static final int weibosdk_hello = 2131232134;
  public static final int weibosdk_ok = 2131232132;
  public static final int weibosdk_please_login = 2131232139;
  public static final int weibosdk_send = 2131232136;
  public static final int weibosdk_send_failed = 2131232141;
  public static final int weibosdk_send_sucess = 2131232140;
  public static final int weibosdk_share_dialog_title = 2131232138;
  /**
   * The twenty withdraw_ fields fill 2131231774 to 2131231793. Lowercase and capitalised names are
   * different fields, for example withdraw_account 2131231776 and withdraw_Account 2131231784, or
   * withdraw_fee 2131231779 and withdraw_Fee 2131231785.
   */
  public static final int withdraw_Account = 2131231784;
  public static final int withdraw_AccountTypeName = 2131231788;
  public static final int withdraw_AddTime = 2131231792;
  public static final int withdraw_AuditNotice = 2131231790;
  public static final int withdraw_AuditStatusName = 2131231789;
  public static final int withdraw_Fee = 2131231785;
  public static final int withdraw_IsRefund = 2131231791;
  public static final int withdraw_account = 2131231776;
  public static final int withdraw_accounttype = 2131231775;
  public static final int withdraw_error1 = 2131231793;
  public static final int withdraw_erroraccount = 2131231781;
  public static final int withdraw_errorfee = 2131231783;
  public static final int withdraw_errorreaccount = 2131231782;
  public static final int withdraw_fee = 2131231779;
  public static final int withdraw_handingFee = 2131231786;
  public static final int withdraw_history = 2131231778;
  public static final int withdraw_notice = 2131231780;
  public static final int withdraw_reaccount = 2131231777;
  public static final int withdraw_title = 2131231774;
  public static final int withdraw_totalFee = 2131231787;
  /**
   * wx_errcode_success, cancel, deny and unknown take 2131231886 to 2131231889, after
   * problem_needask (2131231885). They are listed in a different order, so each must be chosen by
   * name.
   */
  public static final int wx_errcode_cancel = 2131231887;
  public static final int wx_errcode_deny = 2131231888;
  public static final int wx_errcode_success = 2131231886;
  public static final int wx_errcode_unknown = 2131231889;
  public static final int xinghao = 2131231989;
  /**
   * The xlistview_ header fields run hint_normal 2131232143, hint_ready 2131232144, hint_loading
   * 2131232145 and last_time 2131232146. The footer fields follow with hint_normal 2131232147 and
   * hint_ready 2131232148, straight after the weibosdk_ run.
   */
  public static final int xlistview_footer_hint_normal = 2131232147;
  public static final int xlistview_footer_hint_ready = 2131232148;
  public static final int xlistview_header_hint_loading = 2131232145;
  public static final int xlistview_header_hint_normal = 2131232143;
  public static final int xlistview_header_hint_ready = 2131232144;
  public static final int xlistview_header_last_time = 2131232146;
  public static final int yes = 2131231986;
  /**
   * zeroData (2131231502) sits between reload (2131231501) and nullData (2131231503), while yes,
   * just above it, is 2131231986, so the last declarations carry no special place in the
   * numbering.
   */
  public static final int zeroData = 2131231502;
}
