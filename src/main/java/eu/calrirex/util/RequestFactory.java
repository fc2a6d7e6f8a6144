package eu.calrirex.util;

import com.codename1.o.e.f;
import com.codename1.o.n;
import com.codename1.o.w;

public abstract class RequestFactory {
	
	/**
	 * All three factories pass the same endPoint to both b and h; only the handler or parser
	 * differs.
	 */
	public static n createRequest(String endPoint) {
		n request  = new n();
		request.b(endPoint);
		request.h(endPoint);
		return request;
	}
	
	public static n createRequestWithHandler(String endPoint, w rh) {
		n request  = new n();
		request.b(endPoint);
		request.h(endPoint);
		request.a(rh);
		return request;
	}
	
	public static n createRequestWithParser(String endPoint, f jp) {
		n request  = new n(jp);
		request.b(endPoint);
		request.h(endPoint);
		return request;
	}

}
