// The loopback's 紫微 chart (a stand-in for the chart server): iztro reckons the astrolabe of a birth and its
// horoscope on given days. Input, one JSON argument: {"birth": "1990-5-15" (solar), "hour": 0-12 (iztro's time
// index, 0 早子 … 12 晚子), "gender": "男" | "女", "dates": ["2026-12-18", …]}. Output on stdout:
// {"astrolabe": …, "horoscopes": [one for each date]}, iztro's own objects as JSON.
const { astro } = require('iztro');

const ask = JSON.parse(process.argv[2]);
const astrolabe = astro.bySolar(ask.birth, ask.hour, ask.gender, true, 'zh-CN');
const horoscopes = (ask.dates || []).map((date) => astrolabe.horoscope(date, ask.hour));
process.stdout.write(JSON.stringify({ astrolabe, horoscopes }));
