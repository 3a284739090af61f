package com.lorvotra;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads the query of a URL, such as a game page's PlayDeal.aspx?op=score&score=12 bridge address,
 * as a servlet request. Only getParameter answers: the first value of a name, decoded, or null
 * when the name is absent.
 */
public class UrlParser {

	public static HttpServletRequest parse(String url) {
		final Map<String, String> parameters = new HashMap<String, String>();
		int start = url.indexOf('?');
		String query = start < 0 ? "" : url.substring(start + 1);
		int end = query.indexOf('#');
		if (end >= 0) {
			query = query.substring(0, end);
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String name = decode(eq < 0 ? pair : pair.substring(0, eq));
			if (name.length() > 0 && !parameters.containsKey(name)) {
				parameters.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
			}
		}
		return (HttpServletRequest) Proxy.newProxyInstance(UrlParser.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						if ("getParameter".equals(method.getName())) {
							return parameters.get(args[0]);
						}
						throw new UnsupportedOperationException(method.getName());
					}
				});
	}

	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (Exception e) {
			return text;
		}
	}
}
