/*
 * Handles the village request for one VillageInfoForm. A status-200 reply is parsed by CityParser,
 * stored in the form's response field and shown through handleResult; any other status skips both
 * steps. On failure it passes ResponseErrorRunnable.getInstance() to f_2.a and logs the code and
 * message. Both paths end with resetNavigation.
 */
package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.f_2;

import eu.calrirex.paggo.mobile.json.CityParser;

class VillageLoadCallback implements com.codename1.p.b<com.codename1.f.b.c<String>> {

	final VillageInfoForm form;

	VillageLoadCallback(VillageInfoForm form) {		
		this.form = form;
	}

	@Override
	public void a(com.codename1.f.b.c<String> value) {	
		if (value.b() == 200) {			
			form.response = CityParser.parseCity(value.a());
			form.handleResult(form.response);
	 	}

    	form.resetNavigation();
    }

	@Override
	public void a(Object sender, Throwable err, int errorCode, String errorMessage) {
	  	f_2.a(ResponseErrorRunnable.getInstance());
	  	  	
	  	com.codename1.f.l.a("Server error " + errorCode + errorMessage);
	  	form.resetNavigation();
	} 
}
