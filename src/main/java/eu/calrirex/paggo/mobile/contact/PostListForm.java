/*
 * Shows a village's posts under six category tiles and a show-all button, and reloads the list
 * from a web service whenever one is chosen. The constructor stores the ids and title, builds the
 * layout through createContent, then starts an unfiltered load with loadAllPosts. Each tile
 * listener sets category, restyles the indicators with showSelectedCategory and calls
 * loadCategoryPosts, while show-all resets to ALL and calls loadAllPosts. CategoryPostsCallback or
 * AllPostsCallback pass the parsed posts to handleResult, which swaps in a new list container that
 * ListContainerUpdater then stores in listContainer.
 */
package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.d_2;
import com.codename1.o.k_2;

import eu.calrirex.paggo.model.PostData;
import eu.calrirex.paggo.mobile.i18n.Localizer;
import eu.calrirex.paggo.mobile.types.CategoryFilter;
import eu.calrirex.paggo.mobile.ui.item.PostItemContainer;

import java.util.ArrayList;
import java.util.List;

public class PostListForm extends BaseScreen {

	/**
	 * Used in both request URLs and passed to every PostItemContainer built by handleResult.
	 */
	private long villageId;
	/**
	 * communityId and title are passed to each PostItemContainer and to the VillageInfoForm opened
	 * by the header listener and the back command.
	 */
	private long communityId;
	private String title;

	/**
	 * One indicator per category tile, matching the six CategoryFilter cases handled in
	 * showSelectedCategory.
	 */
	private com.codename1.o.n tableIndicator;
	private com.codename1.o.n importantIndicator;
	private com.codename1.o.n cultureIndicator;
	private com.codename1.o.n sportIndicator;
	private com.codename1.o.n kidsIndicator;
	private com.codename1.o.n othersIndicator;
	/**
	 * Holds the translated found-number prefix; handleResult appends the post count after each
	 * load.
	 */
	private com.codename1.o.y foundNumberLabel;

	/**
	 * Package-private so ListContainerUpdater can store the container that handleResult swapped
	 * in; each later handleResult starts from the stored value.
	 */
	com.codename1.o.n listContainer;
	/**
	 * Starts at ALL to match the unfiltered first load; loadCategoryPosts sends its toString() as
	 * the categoryEnum query value.
	 */
	private CategoryFilter category = CategoryFilter.ALL;

	/**
	 * The header listener and createBackCommand both build a VillageInfoForm from communityId and
	 * title, so both lead to the same form.
	 */
	public PostListForm(final String title, long villageId, final long communityId){
		super(true, title, new com.codename1.o.b.b(){
			@Override
			public void a(com.codename1.o.b.a_2 event) {
				new VillageInfoForm(communityId, title).ca();
			}
		}, false);

		this.villageId = villageId;
		this.communityId=communityId;
		this.title=title;
		d(createBackCommand());
		// createContent must run before the first load. showSelectedCategory and handleResult use the
		// indicator, label and list fields it assigns, and these are null until then.
		createContent(com.codename1.o.k.d.e());
		// The first load is unfiltered, matching the initial ALL category.
		loadAllPosts();
	}

	/**
	 * Builds the header labels, six category tiles, the show-all button, the found-number label,
	 * the list placeholder and a bottom spacer inside innerContainer. Every tile repeats one
	 * pattern: its own style, a West part holding the indicator and a theme icon, a Center label,
	 * and a d_2 whose listener sets category, restyles and reloads. Adding a category means a new
	 * indicator field, another tile block and a case in showSelectedCategory.
	 */
	private void createContent(com.codename1.o.k.d theme){
		b("calrirex-MainBackground");

		com.codename1.o.n innerContainer = new com.codename1.o.n(com.codename1.o.e.b.a());
		innerContainer.D(true);

		// categories
		com.codename1.o.y categoriesLabel = new com.codename1.o.y(Localizer.translate("post.list.categories"));
		categoriesLabel.b("calrirex-Label-H1");
		innerContainer.n(categoriesLabel);

		com.codename1.o.n categoriesContainer = new com.codename1.o.n(com.codename1.o.e.b.a());
		categoriesContainer.h("calrirex-categories-container");
		categoriesContainer.b("calrirex-ContentContainer");

		com.codename1.o.n categories = new com.codename1.o.n(new com.codename1.o.e.d(3,2));
		categories.b("calrirex-BorderContainer-B-top");

		// tempCategory, categoriesContainer1, img, categoryName and ev are reassigned for each
		// tile, but every block creates new objects and the listeners only touch form fields.
		com.codename1.o.n tempCategory;
		tempCategory = new com.codename1.o.n(new com.codename1.o.e.a_2());
		tempCategory.b("calrirex-postlist-L-table");
		com.codename1.o.n categoriesContainer1 = new com.codename1.o.n(com.codename1.o.e.b.b());
		// The indicator starts with its selected style name. The showSelectedCategory call at the end
		// of createContent resets it, because the initial category is ALL.
		tableIndicator = new com.codename1.o.n();
		tableIndicator.b("calrirex-postlist-L-table-selected");
		categoriesContainer1.n(tableIndicator);
		com.codename1.d.c img = new com.codename1.d.c(theme.e("calrirex-posticon-table.png"));
		img.b("calrirex-NoPadding");
		img.h("ButtonImage");
		categoriesContainer1.n(img);
		tempCategory.b("West", categoriesContainer1);
		com.codename1.o.y categoryName = new com.codename1.o.y(Localizer.translate("post.list.category.table"));
		categoryName.b("calrirex-postList-itemLabel");
		tempCategory.b("Center", categoryName);
		d_2 ev = new d_2();
		ev.a(new com.codename1.o.b.b(){
			@Override
			public void a(com.codename1.o.b.a_2 event) {
				// category must be set first, because showSelectedCategory and loadCategoryPosts both
				// read it.
				category = CategoryFilter.OFFICIAL_TABLE;
				showSelectedCategory();
				loadCategoryPosts();
			}
		});
		tempCategory.o(ev);
		categories.n(tempCategory);

		// Each following block changes only the style names, icon file, translation key, indicator
		// field and CategoryFilter constant.
		tempCategory = new com.codename1.o.n(new com.codename1.o.e.a_2());
		tempCategory.b("calrirex-postlist-L-important");
		categoriesContainer1 = new com.codename1.o.n(com.codename1.o.e.b.b());
		importantIndicator = new com.codename1.o.n();
		importantIndicator.b("calrirex-postlist-L-important-selected");
		categoriesContainer1.n(importantIndicator);
		img = new com.codename1.d.c(theme.e("calrirex-posticon-important.png"));
		img.b("calrirex-NoPadding");
		img.h("ButtonImage");
		categoriesContainer1.n(img);
		tempCategory.b("West", categoriesContainer1);
		categoryName = new com.codename1.o.y(Localizer.translate("post.list.category.important"));
		categoryName.b("calrirex-postList-itemLabel");
		tempCategory.b("Center", categoryName);
		ev = new d_2();
		ev.a(new com.codename1.o.b.b(){
			@Override
			public void a(com.codename1.o.b.a_2 event) {
				category = CategoryFilter.IMPORTANT_ANNOUCEMENTS;
				showSelectedCategory();
				loadCategoryPosts();
			}
		});
		tempCategory.o(ev);
		categories.n(tempCategory);

		tempCategory = new com.codename1.o.n(new com.codename1.o.e.a_2());
		tempCategory.b("calrirex-postlist-L-culture");
		categoriesContainer1 = new com.codename1.o.n(com.codename1.o.e.b.b());
		cultureIndicator = new com.codename1.o.n();
		cultureIndicator.b("calrirex-postlist-L-culture-selected");
		categoriesContainer1.n(cultureIndicator);
		img = new com.codename1.d.c(theme.e("calrirex-posticon-culture.png"));
		img.b("calrirex-NoPadding");
		img.h("ButtonImage");
		categoriesContainer1.n(img);
		tempCategory.b("West", categoriesContainer1);
		categoryName = new com.codename1.o.y(Localizer.translate("post.list.category.culture"));
		categoryName.b("calrirex-postList-itemLabel");
		tempCategory.b("Center", categoryName);
		ev = new d_2();
		ev.a(new com.codename1.o.b.b(){
			@Override
			public void a(com.codename1.o.b.a_2 event) {
				category = CategoryFilter.CULTURE;
				showSelectedCategory();
				loadCategoryPosts();
			}
		});
		tempCategory.o(ev);
		categories.n(tempCategory);

		tempCategory = new com.codename1.o.n(new com.codename1.o.e.a_2());
		tempCategory.b("calrirex-postlist-L-sport");
		categoriesContainer1 = new com.codename1.o.n(com.codename1.o.e.b.b());
		sportIndicator = new com.codename1.o.n();
		sportIndicator.b("calrirex-postlist-L-sport-selected");
		categoriesContainer1.n(sportIndicator);
		img = new com.codename1.d.c(theme.e("calrirex-posticon-sport.png"));
		img.b("calrirex-NoPadding");
		img.h("ButtonImage");
		categoriesContainer1.n(img);
		tempCategory.b("West", categoriesContainer1);
		categoryName = new com.codename1.o.y(Localizer.translate("post.list.category.sport"));
		categoryName.b("calrirex-postList-itemLabel");
		tempCategory.b("Center", categoryName);
		ev = new d_2();
		ev.a(new com.codename1.o.b.b(){
			@Override
			public void a(com.codename1.o.b.a_2 event) {
				category = CategoryFilter.SPORT;
				showSelectedCategory();
				loadCategoryPosts();
			}
		});
		tempCategory.o(ev);
		categories.n(tempCategory);

		tempCategory = new com.codename1.o.n(new com.codename1.o.e.a_2());
		tempCategory.b("calrirex-postlist-L-kids");
		categoriesContainer1 = new com.codename1.o.n(com.codename1.o.e.b.b());
		kidsIndicator = new com.codename1.o.n();
		kidsIndicator.b("calrirex-postlist-L-kids-selected");
		categoriesContainer1.n(kidsIndicator);
		img = new com.codename1.d.c(theme.e("calrirex-posticon-kids.png"));
		img.b("calrirex-NoPadding");
		img.h("ButtonImage");
		categoriesContainer1.n(img);
		tempCategory.b("West", categoriesContainer1);
		categoryName = new com.codename1.o.y(Localizer.translate("post.list.category.kids"));
		categoryName.b("calrirex-postList-itemLabel");
		tempCategory.b("Center", categoryName);
		ev = new d_2();
		ev.a(new com.codename1.o.b.b(){
			@Override
			public void a(com.codename1.o.b.a_2 event) {
				category = CategoryFilter.FOR_KIDS;
				showSelectedCategory();
				loadCategoryPosts();
			}
		});
		tempCategory.o(ev);
		categories.n(tempCategory);

		tempCategory = new com.codename1.o.n(new com.codename1.o.e.a_2());
		tempCategory.b("calrirex-postlist-L-others");
		categoriesContainer1 = new com.codename1.o.n(com.codename1.o.e.b.b());
		othersIndicator = new com.codename1.o.n();
		othersIndicator.b("calrirex-postlist-L-others-selected");
		categoriesContainer1.n(othersIndicator);
		img = new com.codename1.d.c(theme.e("calrirex-posticon-others.png"));
		img.b("calrirex-NoPadding");
		img.h("ButtonImage");
		categoriesContainer1.n(img);
		tempCategory.b("West", categoriesContainer1);
		categoryName = new com.codename1.o.y(Localizer.translate("post.list.category.others"));
		categoryName.b("calrirex-postList-itemLabel");
		tempCategory.b("Center", categoryName);
		ev = new d_2();
		ev.a(new com.codename1.o.b.b(){
			@Override
			public void a(com.codename1.o.b.a_2 event) {
				category = CategoryFilter.OTHERS;
				showSelectedCategory();
				loadCategoryPosts();
			}
		});
		tempCategory.o(ev);
		categories.n(tempCategory);

		categoriesContainer.n(categories);

		// Show all sets ALL and calls loadAllPosts rather than loadCategoryPosts, so the category
		// request is only sent for the six tile constants.
		d_2 showAll = new d_2(Localizer.translate("post.list.show.all"));
		showAll.b("calrirex-Button-Light");
		showAll.a(new com.codename1.o.b.b(){
			@Override
			public void a(com.codename1.o.b.a_2 event) {
				category = CategoryFilter.ALL;
				showSelectedCategory();
				loadAllPosts();
			}
		});
		categoriesContainer.n(showAll);

		innerContainer.n(categoriesContainer);

		// events
		com.codename1.o.y eventsLabel = new com.codename1.o.y(Localizer.translate("post.list.events"));
		eventsLabel.b("calrirex-Label-H1");
		innerContainer.n(eventsLabel);

		foundNumberLabel = new com.codename1.o.y(Localizer.translate("post.list.found.number"));
		foundNumberLabel.b("calrirex-Label-H2");
		innerContainer.n(foundNumberLabel);

		listContainer = new com.codename1.o.n(new com.codename1.o.e.a_2());

		innerContainer.n(listContainer);

		com.codename1.o.n bottomSpace = new com.codename1.o.n();
		bottomSpace.b("calrirex-BottomSpaceContainer");
		innerContainer.n(bottomSpace);

		b("Center", innerContainer);

		showSelectedCategory();
	}

	/**
	 * Resets all six indicators to the unselected style, then gives the selected style back only
	 * to the one matching category. For SPORT, five stay unselected and sportIndicator gets its
	 * selected style; for ALL the default branch leaves all six unselected.
	 */
	private void showSelectedCategory(){
		tableIndicator.b("calrirex-postlist-unselected");
		importantIndicator.b("calrirex-postlist-unselected");
		cultureIndicator.b("calrirex-postlist-unselected");
		sportIndicator.b("calrirex-postlist-unselected");
		kidsIndicator.b("calrirex-postlist-unselected");
		othersIndicator.b("calrirex-postlist-unselected");

		switch (category) {
			case OFFICIAL_TABLE:
				tableIndicator.b("calrirex-postlist-L-table-selected");
				break;
			case IMPORTANT_ANNOUCEMENTS:
				importantIndicator.b("calrirex-postlist-L-important-selected");
				break;
			case CULTURE:
				cultureIndicator.b("calrirex-postlist-L-culture-selected");
				break;
			case SPORT:
				sportIndicator.b("calrirex-postlist-L-sport-selected");
				break;
			case FOR_KIDS:
				kidsIndicator.b("calrirex-postlist-L-kids-selected");
				break;
			case OTHERS:
				othersIndicator.b("calrirex-postlist-L-others-selected");
				break;
			default:
				break;
		}
	}

	/**
	 * Like loadAllPosts, calls updateSelection before sending the request, and a new
	 * CategoryPostsCallback receives the response. With villageId 42 the URL ends in &villageId=42
	 * after the category value.
	 */
	private void loadCategoryPosts(){
		updateSelection();
		com.codename1.f.b.e.a("https://www.board.example/ws/post/loadByCategory?categoryEnum=" + category.toString() + "&villageId=" + villageId)
				.b("application/json;charset=UTF-8").a().a(new CategoryPostsCallback(this));
	}

	/**
	 * A new AllPostsCallback receives the response. For villageId 42 the value bound to the
	 * villageId placeholder is the string 42&isSupervisor=false.
	 */
	private void loadAllPosts(){
		updateSelection();
		// the isSupervisor query parameter is appended through the villageId path parameter value
		com.codename1.f.b.e.a("https://www.board.example/ws/post/loadAllValid?villageId={villageId}").b("villageId", "" + villageId + "&isSupervisor=false")
				.b("application/json;charset=UTF-8").a().a(new AllPostsCallback(this));
	}

	/**
	 * Expects the ArrayList produced by VillageParser.parsePostList, as both callbacks pass it;
	 * any other type fails the cast.
	 */
	@Override
	protected void handleResult(Object obj){
		List<PostData> postDatas = (ArrayList<PostData>) obj;
		// The count follows the prefix with no separator: three posts give the prefix followed
		// directly by 3.
		foundNumberLabel.a(Localizer.translate("post.list.found.number") + postDatas.size());

		// A fresh container is filled for each result, one PostItemContainer per post in list
		// order; an empty list gives an empty container and a count of 0.
		com.codename1.o.n container = new com.codename1.o.n();
		container.a(com.codename1.o.e.b.a());
		for(PostData p : postDatas){
			PostItemContainer nc = new PostItemContainer(p, title, villageId, communityId);
			container.n(nc);
		}

		// The label is set before this block, so it shows the new count even if anything here
		// throws; the exception is only printed.
		try {
			// ListContainerUpdater, when run, stores container in listContainer, so the next
			// result replaces the new list rather than the old one.
			listContainer.al().a(listContainer, container,
					com.codename1.o.a.d.b(1, false, 500), ListContainerUpdater.create(this, container), 0);
			listContainer.F();
		} catch (Exception e){
			System.out.println("nie tak rychlo");
		}
	}
	/**
	 * Returns an anonymous k_2 made with an empty string whose a override opens the same
	 * VillageInfoForm as the constructor's header listener.
	 */
	private k_2 createBackCommand(){
		return new k_2(""){
			@Override
			public void a(com.codename1.o.b.a_2 event) {
				new VillageInfoForm(communityId, title).ca();
			}
		};
	}

}
