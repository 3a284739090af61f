// Stand-in for the HTML5 game host: a ten-second tapping round. Each tap scores a point; at the
// end the page reports the score to the app by loading the PlayDeal.aspx bridge address, which the
// app's web client reads as it loads. sr_GameStart() starts a round (the app calls it in PK mode).
var score = 0, left = 0, timer = null, taps = [];
function bridge(query) { new Image().src = "../../PlayDeal.aspx?" + query + "&rnd=" + Math.random(); }
function show() { document.getElementById("score").textContent = score + " points, " + left + " s left"; }
function sr_GameStart() {
  score = 0; left = 10; taps = []; show();
  clearInterval(timer);
  timer = setInterval(function () { left--; show(); if (left <= 0) { clearInterval(timer); finish(); } }, 1000);
}
function tap() { if (left > 0) { score++; taps.push(10 - left); show(); } }
function finish() {
  var e = encodeURIComponent;
  bridge("op=score&score=" + score + "&record=" + e(taps.join(",")) + "&result=&code=" +
    "&title=" + e(document.title) + "&sharedesc=" + e("I scored " + score + " in " + document.title) +
    "&iconurl=" + e(new URL(ICON, location.href).href) + "&url=" + e(location.href));
}
function moreGames() { bridge("op=moregame"); }
