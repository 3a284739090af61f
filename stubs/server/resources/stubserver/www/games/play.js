// Stand-in for the HTML5 game host: a ten-second tapping round. Each tap scores a point. The page
// talks to the app by loading PlayDeal.aspx bridge addresses, which the app's web client reads as
// they load: op=loaded when the page is ready, op=notify&second=&step= on each tap, and at the
// end op=score with the score and its record ("second,score|..."). sr_GameStart() starts a round
// (the app calls it in PK mode); op=moregame asks the app for its game list.
var score = 0, left = 0, timer = null, record = [];
function bridge(query) { new Image().src = "../../PlayDeal.aspx?" + query + "&rnd=" + Math.random(); }
function show() { document.getElementById("score").textContent = score + " points, " + left + " s left"; }
function sr_GameStart() {
  score = 0; left = 10; record = []; show();
  clearInterval(timer);
  timer = setInterval(function () { left--; show(); if (left <= 0) { clearInterval(timer); finish(); } }, 1000);
}
function tap() {
  if (left > 0) {
    score++; record.push((10 - left) + "," + score); show();
    bridge("op=notify&second=" + (10 - left) + "&step=" + score);
  }
}
function finish() {
  var e = encodeURIComponent;
  bridge("op=score&score=" + score + "&record=" + e(record.join("|")) + "&result=&code=" +
    "&title=" + e(document.title) + "&sharedesc=" + e("I scored " + score + " in " + document.title) +
    "&iconurl=" + e(new URL(ICON, location.href).href) + "&url=" + e(location.href));
}
function moreGames() { bridge("op=moregame"); }
window.onload = function () { bridge("op=loaded"); };
