package com.lorvotra;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads the query of a URL (the game bridge's PlayDeal.aspx?op=...) as a request whose
 * getParameter gives each decoded value, null when absent; the request answers nothing else.
 */
public class UrlParser {

	/**
	 * Splits everything after the first '?' on '&'. A pair without '=' maps to an empty string,
	 * and a pair with an empty key is dropped. Example: "PlayDeal.aspx?op=a&op=b&x&=z" gives
	 * op="a" and x="".
	 */
	public static HttpServletRequest parse(String url) {
		final Map<String, String> params = new HashMap<String, String>();
		int q = url.indexOf('?');
		if (q >= 0) {
			for (String pair : url.substring(q + 1).split("&")) {
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				// The duplicate test uses the raw key, so for a key that decoding leaves
				// unchanged, the first occurrence wins.
				if (key.length() > 0 && !params.containsKey(key)) {
					params.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
				}
			}
		}
		return (HttpServletRequest) Proxy.newProxyInstance(UrlParser.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						return "getParameter".equals(method.getName()) ? params.get(args[0]) : null;
					}
				});
	}

	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (Exception e) {
			// A malformed escape such as a lone '%' makes URLDecoder throw, so the raw text is
			// kept.
			return text;
		}
	}
}
