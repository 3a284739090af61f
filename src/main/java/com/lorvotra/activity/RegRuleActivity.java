/*
 * Shows a registration rules screen: onCreate inflates the layout, finds the back and agree
 * buttons, and hands this activity to a separate click listener for each. It then builds one long
 * user-agreement string in setupRuleText and puts it into a scrollable TextView. Every view lookup
 * depends on setContentView having run first, so the layout must be set before any other step.
 */
package com.lorvotra.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvotra.R;
import com.lorvotra.RegRuleExitClickListener;
import com.lorvotra.RegRuleFinishClickListener;

public class RegRuleActivity extends Activity {
	/**
	 * The three view fields are filled only in onCreate and setupRuleText, and only after the
	 * layout is inflated.
	 */
	private ImageButton backButton;
	private Button agreeButton;
	private TextView ruleText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before the findViewById calls, because those lookups search the inflated
		// layout and would find nothing without it.
		setContentView(R.layout.activity_rule);
		backButton = (ImageButton)findViewById(R.id.regrule_back);
		agreeButton = (Button)findViewById(R.id.regrule_agree);
		// Each listener receives this activity, so its click handling can act on this screen; the
		// back and agree buttons get different listener classes.
		backButton.setOnClickListener(new RegRuleFinishClickListener(this));
		agreeButton.setOnClickListener(new RegRuleExitClickListener(this));
		// Runs last because it looks up its own TextView, which exists only once the layout above
		// is set.
		setupRuleText();
	}
	
	/**
	 * Gathers the agreement text in order: a notice, the preamble, then the registration,
	 * service-content and privacy sections with their numbered clauses.
	 */
	private void setupRuleText(){
		 // Each append adds its text with no separator or line break, so headings and clauses
		 // follow one another in a single run of text.
		 StringBuffer buffer = new StringBuffer("特别提示:");
		 buffer.append("星河互娱集团（以下简称“星河互娱”）在此特别提醒您（用户）在注册成为用户之前，请认真阅读本《用户协议》（以下简称“协议”），确保您充分理解本协议中各条款。请您审慎阅读并选择接受或不接受本协议。除非您接受本协议所有条款，否则您无权注册、登录或使用本协议所涉服务。您的注册、登录、使用等行为将视为对本协议的接受，并同意接受本协议各项条款的约束。");
		 buffer.append("本协议约定星河互娱与用户之间关于“星河”软件服务（以下简称“服务”）的权利义务。“用户”是指注册、登录、使用本服务的个人。本协议可由星河互娱随时更新，更新后的协议条款一旦公布即代替原来的协议条款，恕不再另行通知，用户可在本网站查阅最新版协议条款。在星河互娱修改协议条款后，如果用户不接受修改后的条款，请立即停止使用星河互娱提供的服务，用户继续使用星河互娱提供的服务将被视为接受修改后的协议。");
		 buffer.append("一、账号注册");
		 buffer.append("1、用户在使用本服务前需要注册一个“星河”账号。“星河”账号应当使用电子邮箱或手机号码绑定注册，请用户使用尚未与“星河”账号绑定的电子邮箱或手机号码，以及未被星河互娱根据本协议封禁的电子邮箱或手机号码注册“星河”账号。星河互娱可以根据用户需求或产品需要对账号注册和绑定的方式进行变更，而无须事先通知用户。");
		 buffer.append("2、“星河”系基于玩游戏和地理位置的移动社交产品，用户注册时应当授权星河互娱公开及使用其地理位置信息方可成功注册“星河”账号。故用户完成注册即表明用户同意星河互娱提取、公开及使用用户的地理位置信息。如用户需要终止向其他用户公开其地理位置信息，可自行设置为隐身状态。");
		 buffer.append("3、鉴于“星河”账号的绑定注册方式，您同意星河互娱在注册时将自动提取您的手机号码及手机设备识别码等信息用于注册。");		
		 buffer.append("4、在用户注册及使用本服务时，星河互娱需要搜集能识别用户身份的个人信息以便星河互娱可以在必要时联系用户，或为用户提供更好的使用体验。星河互娱搜集的信息包括但不限于用户的姓名、性别、年龄、出生日期、身份证号、地址、学校情况、公司情况、所属行业、兴趣爱好、常出没的地方、个人说明；星河互娱同意对这些信息的使用将受限于第三条用户个人隐私信息保护的约束。");
		 buffer.append("二、服务内容");
		 buffer.append("1、本服务的具体内容由星河互娱根据实际情况提供，包括但不限于授权用户通过其账号进行即时通讯、添加好友、加入群组、关注他人、发布留言。星河互娱可以对其提供的服务予以变更，且星河互娱提供的服务内容可能随时变更；用户将会收到星河互娱关于服务变更的通知。");		
		 buffer.append("2、星河互娱提供的服务包含免费服务与收费服务。用户可以通过付费方式购买收费服务，具体方式为：用户通过网上银行、支付宝或其他“星河”平台提供的付费途径支付一定数额的人民币购买“星河”平台的虚拟货币——星河币，然后根据星河互娱公布的资费标准以星河币购买用户欲使用的收费服务，从而获得收费服务使用权限。对于收费服务，星河互娱会在用户使用之前给予用户明确的提示，只有用户根据提示确认其同意按照前述支付方式支付费用并完成了支付行为，用户才能使用该等收费服务。支付行为的完成以银行或第三方支付平台生成“支付已完成”的确认通知为准。");
		 buffer.append("三、用户个人隐私信息保护");
		 buffer.append("1、用户在注册账号或使用本服务的过程中，可能需要填写或提交一些必要的信息，如法律法规、规章规范性文件（以下称“法律法规”）规定的需要填写的身份信息。如用户提交的信息不完整或不符合法律法规的规定，则用户可能无法使用本服务或在使用本服务的过程中受到限制。");		
		 buffer.append("2、个人隐私信息是指涉及用户个人身份或个人隐私的信息，比如，用户真实姓名、身份证号、手机号码、手机设备识别码、IP地址、用户聊天记录。非个人隐私信息是指用户对本服务的操作状态以及使用习惯等明确且客观反映在星河互娱服务器端的基本记录信息、个人隐私信息范围外的其它普通信息，以及用户同意公开的上述隐私信息。");		
		 buffer.append("3、尊重用户个人隐私信息的私有性是星河互娱的一贯制度，星河互娱将采取技术措施和其他必要措施，确保用户个人隐私信息安全，防止在本服务中收集的用户个人隐私信息泄露、毁损或丢失。在发生前述情形或者星河互娱发现存在发生前述情形的可能时，将及时采取补救措施。");		
		 buffer.append("4、星河互娱未经用户同意不向任何第三方公开、 透露用户个人隐私信息。但以下特定情形除外：");		
		 buffer.append("(1) 星河互娱根据法律法规规定或有权机关的指示提供用户的个人隐私信息；");
		 buffer.append("(2) 由于用户将其用户密码告知他人或与他人共享注册帐户与密码，由此导致的任何个人信息的泄漏，或其他非因星河互娱原因导致的个人隐私信息的泄露；");		
		 buffer.append("(3) 用户自行向第三方公开其个人隐私信息；");		
		 buffer.append("(4) 用户与星河互娱及合作单位之间就用户个人隐私信息的使用公开达成约定，星河互娱因此向合作单位公开用户个人隐私信息；");		
		 buffer.append("(5) 任何由于黑客攻击、电脑病毒侵入及其他不可抗力事件导致用户个人隐私信息的泄露。");		
		 buffer.append("5、用户同意星河互娱可在以下事项中使用用户的个人隐私信息：");	
		 buffer.append("(1) 星河互娱向用户及时发送重要通知，如软件更新、本协议条款的变更；");		
		 buffer.append("(2) 星河互娱内部进行审计、数据分析和研究等，以改进星河互娱的产品、服务和与用户之间的沟通；");		
		 buffer.append("(3) 依本协议约定，星河互娱管理、审查用户信息及进行处理措施；");		
		 buffer.append("(4) 适用法律法规规定的其他事项。");	
		 buffer.append("除上述事项外，如未取得用户事先同意，星河互娱不会将用户个人隐私信息使用于任何其他用途。");
		 buffer.append("6、星河互娱重视对未成年人个人隐私信息的保护。星河互娱将依赖用户提供的个人信息判断用户是否为未成年人。任何18岁以下的未成年人注册账号或使用本服务应事先取得家长或其法定监护人（以下简称\"监护人\"）的书面同意。除根据法律法规的规定及有权机关的指示披露外，星河互娱不会使用或向任何第三方透露未成年人的聊天记录及其他个人隐私信息。除本协议约定的例外情形外，未经监护人事先同意，星河互娱不会使用或向任何第三方透露未成年人的个人隐私信息。任何18岁以下的用户不得下载和使用星河互娱通过星河软件提供的网络游戏。");		
		 buffer.append("7、用户确认，其地理位置信息为非个人隐私信息，用户成功注册“星河”账号视为确认授权星河互娱提取、公开及使用用户的地理位置信息。用户地理位置信息将作为用户公开资料之一，由星河互娱向其他用户公开。如用户需要终止向其他用户公开其地理位置信息，可随时自行设置为隐身状态。");		
		 buffer.append("8、为了改善星河互娱的技术和服务，向用户提供更好的服务体验，星河互娱或可会自行收集使用或向第三方提供用户的非个人隐私信息。");	
		 // The text view is looked up here rather than in onCreate, and it is only assigned after
		 // the full string is built.
		 ruleText = (TextView)findViewById(R.id.regrule_textview);
		 ruleText.setText(buffer.toString());
		 // Setting a scrolling movement method lets the TextView itself scroll its long content.
		 ruleText.setMovementMethod(ScrollingMovementMethod.getInstance());
	}
		
}
