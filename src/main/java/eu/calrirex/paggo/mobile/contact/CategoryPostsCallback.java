/*
 * Receives the reply to PostListForm.loadCategoryPosts and treats it as AllPostsCallback does: a
 * 200 from value.b() leads to parsing value.a() with VillageParser.parsePostList, then
 * screen.handleResult, then passing the empty CategoryPostsRefresher to f_2.a. Both overloads end
 * with screen.resetNavigation().
 */
package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.f_2;

import eu.calrirex.paggo.model.PostData;
import eu.calrirex.paggo.mobile.json.VillageParser;

import java.util.ArrayList;

/**
 * Callback for WS load all posts by category.
 */
class CategoryPostsCallback implements com.codename1.p.b<com.codename1.f.b.c<String>>{

    final PostListForm screen;

    CategoryPostsCallback(PostListForm screen){
        this.screen = screen;
    }

    @Override
    public void a(com.codename1.f.b.c<String> value) {
        if(value.b() == 200){
            ArrayList<PostData> posts = VillageParser.parsePostList(value.a());
            screen.handleResult(posts);
            f_2.a(CategoryPostsRefresher.getInstance());
        }

        // Runs for every value, also when b() is not 200 and the list was left as it was.
        System.out.println(".onSucess() response:" + value);
        screen.resetNavigation();
    }

    @Override
    public void a(Object sender, Throwable err, int errorCode, String message) {
        com.codename1.f.l.a("Server error " + errorCode + message);
        screen.resetNavigation();
    }
}
