/*
 * Holds a form and the container built from search results. run makes that container the form's
 * resultsList, so the next search replaces it, logs the height and width of form.p(), and passes
 * 0, 0, that width, that height and resultsLabel to form.p().a.
 */
package eu.calrirex.paggo.mobile.contact;

final class ShowResultsRunnable implements Runnable {
    private final HomeForm form;
    private final com.codename1.o.n list;

    private ShowResultsRunnable(HomeForm form, com.codename1.o.n list) {
        this.form = form;
        this.list = list;
    }

    public static Runnable create(HomeForm form, com.codename1.o.n list) {
        return new ShowResultsRunnable(form, list);
    }

    @Override
    public void run() {
        form.resultsList = list;
        int h = this.form.p().X();
        int w = this.form.p().W();
        com.codename1.f.l.a("h" + h + "w" + w);
        this.form.p().a(0, 0, w, h, this.form.resultsLabel);
    }
}
