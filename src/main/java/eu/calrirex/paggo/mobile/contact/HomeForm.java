/*
 * Builds the home screen, which holds a favourites list loaded from FavoriteStorage, a search
 * block with a free-text field and region and district choosers, and a results area that appears
 * after a search. Construction builds the widgets, restores the location code table saved in
 * preferences, and then requests a fresh one; a good reply replaces both the field and the
 * preference. The public constructor then sends the push registration. The region and district
 * pickers read locationCodeTable and write selectedRegion and selectedDistrict, and the search
 * listener puts these ids into the JSON request body with the value of cityField.r().
 * showSearchResults builds Company items from the search reply and swaps them into resultsList
 * with ShowResultsRunnable, while tapping a favourite fetches its village and opens PostListForm
 * or VillageInfoForm.
 */
package eu.calrirex.paggo.mobile.contact;

import com.codename1.o.al;
import com.codename1.o.d_2;
import com.codename1.o.f_2;

import eu.calrirex.paggo.model.Village;
import eu.calrirex.paggo.model.Company;
import eu.calrirex.paggo.model.Country;
import eu.calrirex.paggo.model.District;
import eu.calrirex.paggo.model.Favorite;
import eu.calrirex.paggo.model.Region;
import eu.calrirex.paggo.model.RegistrationInfo;
import eu.calrirex.paggo.mobile.AppContext;
import eu.calrirex.paggo.mobile.callback.ErrorListener;
import eu.calrirex.paggo.mobile.types.PreferenceKey;
import eu.calrirex.paggo.mobile.i18n.Localizer;
import eu.calrirex.paggo.mobile.i18n.Regions;
import eu.calrirex.paggo.mobile.i18n.RegistrationBuilder;
import eu.calrirex.paggo.mobile.json.CityParser;
import eu.calrirex.paggo.mobile.json.CompanyParser;
import eu.calrirex.paggo.mobile.json.CountryParser;
import eu.calrirex.paggo.mobile.network.ConnectionErrorListener;
import eu.calrirex.paggo.mobile.storage.DeviceStorage;
import eu.calrirex.paggo.mobile.storage.FavoriteStorage;
import eu.calrirex.paggo.mobile.ui.item.SearchItemContainer;
import eu.calrirex.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen presents search field and other top level contents
 */
public class HomeForm extends BaseScreen implements ErrorListener {
    private com.codename1.o.y regionLabel, districtLabel;
    al cityField;
    /**
     * Container that currently fills the results area; showSearchResults hands it over for
     * replacement and ShowResultsRunnable stores the replacement back here, which is why it is
     * package-visible.
     */
    com.codename1.o.n resultsList;
    private com.codename1.o.n resultsHeader, resultsContainer;
    com.codename1.o.y resultsLabel;
    /**
     * Null means nothing is chosen. Only the picker listeners set these two fields, and the search
     * listener sends a JSON null id for a field that is null.
     */
    Region selectedRegion;
    District selectedDistrict;
    private com.codename1.o.y resultsCountLabel;
    private com.codename1.o.n favouritesContainer;
    /**
     * Village parsed from the last successful favourite load, overwritten on each tap whose reply
     * is 200.
     */
    public Village detail;
    /**
     * Stays null until a saved preference or a loadLocations reply parses; while it is null the
     * region picker returns at once.
     */
    private Country locationCodeTable = null;

    private HomeForm(com.codename1.o.k.d resources) {
        super(true, Localizer.translate("home.header"), null, true);
        selectedSection = MenuSection.VILLAGE_LIST;
        // The order matters: the listener currently held by AppContext goes to the first call, a
        // ConnectionErrorListener bound to this form replaces it, and the new one goes to the
        // second call. Reordering these lines would hand the same listener to both calls.
        com.codename1.f.o.e().b(AppContext.getErrorListener());
        AppContext.setErrorListener(new ConnectionErrorListener(this));
        com.codename1.f.o.e().a(AppContext.getErrorListener());
        buildContent(resources);
        // Cached JSON from an earlier successful loadLocations lets the pickers work before the
        // network reply arrives, or when none arrives.
        String savedCodeTable = com.codename1.f.r.b(PreferenceKey.CODETABLE_LOCATINOS.toString(), null);
        if (savedCodeTable != null) {
            locationCodeTable = CountryParser.parseCountry(savedCodeTable); // loading codetable from shared preference
        }
        loadLocations(); //updating regions and districts
    }

    public HomeForm() {
        // The private constructor finishes building the UI and starts the location request before
        // registerPush sends the device registration.
        this(com.codename1.o.k.d.e());
        registerPush();
    }

    private void buildContent(com.codename1.o.k.d resources) {
        b("calrirex-MainBackground");

        // MAIN CONTAINER
        com.codename1.o.n mainContainer = new com.codename1.o.n(com.codename1.o.e.b.a());
        mainContainer.D(true);

        // favourites section
        com.codename1.o.y favouritesTitle = new com.codename1.o.y(Localizer.translate("home.favourites"));
        favouritesTitle.b("calrirex-Label-H1");
        mainContainer.n(favouritesTitle);

        favouritesContainer = new com.codename1.o.n(com.codename1.o.e.b.a()); // all favourites here
        favouritesContainer.b("calrirex-ContentContainer-Favourite");
        mainContainer.n(favouritesContainer);

        com.codename1.o.y searchTitle = new com.codename1.o.y(Localizer.translate("home.search"));
        searchTitle.b("calrirex-Label-H1");
        mainContainer.n(searchTitle);
        // SEARCH CONTAINER - top
        com.codename1.o.n searchContainer = new com.codename1.o.n(com.codename1.o.e.b.a());
        searchContainer.b("calrirex-ContentContainer");

        // CITY FIELD CONTAINER
        com.codename1.o.n searchInputRow = new com.codename1.o.n(new com.codename1.o.e.a_2());
        searchInputRow.b("calrirex-BorderContainer-B-first");

        cityField = new al("");
        cityField.d(Localizer.translate("home.search.text"));
        searchInputRow.b("Center", cityField);
        com.codename1.o.w searchIcon = resources.e("calrirex-search.png");
        d_2 searchButton = new d_2(searchIcon);
        searchButton.b("calrirex-Image-Button");
        searchButton.a(createSearchListener());
        searchInputRow.b("East", searchButton);

        searchContainer.n(searchInputRow);

        // REGION SELECTION CONTAINER
        com.codename1.o.n regionRow = new com.codename1.o.n(new com.codename1.o.e.a_2());
        regionRow.b("calrirex-BorderContainer-B");

        regionLabel = new com.codename1.o.y(Localizer.translate("home.search.region"));
        regionLabel.b("calrirex-Label");
        regionRow.b("Center", regionLabel);
        // The arrow image is only placed at East. The empty d_2 added below is what carries the
        // picker listener for the row.
        regionRow.a((Object) "East", resources.e("calrirex-arrow-down.png"));

        d_2 regionArrow = new d_2();
        regionArrow.a(createRegionPicker());
        regionRow.o(regionArrow);

        searchContainer.n(regionRow);

        // DISTRICT SELECTION CONTAINER
        com.codename1.o.n districtRow = new com.codename1.o.n(new com.codename1.o.e.a_2());
        districtRow.b("calrirex-BorderContainer-B");

        districtLabel = new com.codename1.o.y(Localizer.translate("home.search.district"));
        districtLabel.b("calrirex-Label");
        districtRow.b("Center", districtLabel);

        districtRow.a((Object) "East", resources.e("calrirex-arrow-down.png"));

        d_2 districtArrow = new d_2();
        districtArrow.a(createDistrictPicker());
        districtRow.o(districtArrow);

        searchContainer.n(districtRow);

        //padding before find button
        com.codename1.o.n paddingContainer = new com.codename1.o.n(new com.codename1.o.e.a_2());
        paddingContainer.b("calrirex-PaddingContainer-T");
        searchContainer.n(paddingContainer);

        //FIND BUTTON CONTAINER
        d_2 citySearchButton = new d_2(Localizer.translate("home.search.city"));
        citySearchButton.b("calrirex-Button");
        // A second listener instance with the same behaviour as the one on the icon button, so
        // both buttons run the same search.
        citySearchButton.a(createSearchListener());
        searchContainer.n(citySearchButton);
        mainContainer.n(searchContainer);

        // RESULTS CONTAINER - bottom
        resultsHeader = new com.codename1.o.n();
        // The results header and container start with b_(false), and showSearchResults passes true
        // to both once a reply arrives.
        resultsHeader.b_(false);

        resultsLabel = new com.codename1.o.y(Localizer.translate("home.search.results"));
        resultsLabel.b("calrirex-Label-H1");
        resultsHeader.n(resultsLabel);
        // RESULTS LABEL H2 content in search container
        resultsCountLabel = new com.codename1.o.y(Localizer.translate("home.search.results.number"));
        resultsCountLabel.b("calrirex-Label-H2");
        resultsHeader.n(resultsCountLabel);

        resultsContainer = new com.codename1.o.n();
        resultsContainer.b_(false);

        //placeholder, replaced by the search results
        resultsList = new com.codename1.o.n();
        resultsContainer.n(resultsList);

        resultsHeader.F();
        mainContainer.n(resultsHeader);
        mainContainer.n(resultsContainer);

        //separator at the bottom
        com.codename1.o.n bottomSpace = new com.codename1.o.n();
        bottomSpace.b("calrirex-BottomSpaceContainer");
        mainContainer.n(bottomSpace);

        b("Center", mainContainer);

        // generateFavorites is called only here, so the favourites shown are those in storage when
        // the form was built.
        generateFavorites(FavoriteStorage.loadFavorites());
    }

    private void generateFavorites(List<Favorite> favorites) {
        System.out.println("eu.calrirex.paggo.mobile.gui.form.SC02Home.generateFavoriteBlock():" + favorites.size());
        //no favourite exists
        if (favorites.size() == 0) {
            com.codename1.o.n emptyContainer = new com.codename1.o.n(new com.codename1.o.e.a_2());
            emptyContainer.a((Object) "West", com.codename1.o.k.d.e().e("calrirex-favorite-empty.png"));
            com.codename1.o.n emptyTextContainer = new com.codename1.o.n(new com.codename1.o.e.a_2());
            emptyTextContainer.b("calrirex-PaddingContainer-L");
            com.codename1.d.e emptyLabel = new com.codename1.d.e(Localizer.translate("home.no.favourites"));
            emptyLabel.b("calrirex-Label-small");
            emptyLabel.a("calrirex-Label-small");
            emptyTextContainer.b("Center", emptyLabel);
            emptyContainer.b("Center", emptyTextContainer);
            favouritesContainer.n(emptyContainer);
        } else {
            for (int i = 0; i < favorites.size(); i++) {
                // Declared final because the anonymous listener below captures it to build the
                // request and choose the next form.
                final Favorite f = favorites.get(i);

                d_2 fButton = new d_2(); // button for bigger clickable area
                fButton.b("calrirex-NoPadding");
                fButton.a(new com.codename1.o.b.b() {
                    @Override
                    public void a(com.codename1.o.b.a_2 evt) {
                        // main logic to load village
                        com.codename1.f.b.e.a("https://www.mobile-backend.example/ws/village/loadByCityId?cityId={cityId}")
                                .b("cityId", ""+f.getId())
                                .b("application/json;charset=UTF-8")
                                .a().a(new com.codename1.p.b<com.codename1.f.b.c<String>>() {
                            @Override
                            public void a(com.codename1.f.b.c<String> evt) {
                                // Only status 200 is handled; any other status leaves the screen
                                // unchanged and shows no message.
                                if (evt.b() == 200) {
                                    HomeForm.this.detail = CityParser.parseCity(evt.a());
                                    // load from server complete -> switch community id&village id
                                    if (HomeForm.this.detail.isCommunity()) {
                                        // A community opens PostListForm keyed by the fetched
                                        // detail's own id and its city id, while any other village
                                        // opens VillageInfoForm with the favourite's id and name.
                                        new PostListForm(f.getName(), HomeForm.this.detail.getId(), HomeForm.this.detail.getCity().getId()).cb();
                                    } else {
                                        new VillageInfoForm(f.getId(), f.getName()).cb();
                                    }
                                }
                            }

                            @Override
                            public void a(Object p, Throwable e, int code, String msg) {
                                // On a failed request the shared ResponseErrorRunnable goes to
                                // f_2.a and the code and message are logged.
                                f_2.a(ResponseErrorRunnable.getInstance());
                                com.codename1.f.l.a("Server error " + code + msg);
                            }
                        });
                    }
                });
                com.codename1.o.n favContainer = new com.codename1.o.n(new com.codename1.o.e.a_2());
                favContainer.o(fButton);

                // Every item except the last gets the bordered style; with 3 favourites, indexes 0
                // and 1 get it and index 2 does not.
                if (i + 1 != favorites.size()) {  //not last, add style for border
                    favContainer.b("calrirex-FavouriteItemContainer");
                }

                com.codename1.d.c fImageContainer = new com.codename1.d.c();
                // An empty image path selects the bundled fallback image, and any other path is
                // loaded through ImageLoader.
                com.codename1.o.w img = "".equals(f.getImage()) ? com.codename1.o.k.d.e().e("calrirex-noerb.png") : ImageLoader.load(f.getImage());
                fImageContainer.a(img.c(com.codename1.o.q.c().a(6.0F)));
                fImageContainer.b("calrirex-NoPadding");
                favContainer.b("West", fImageContainer);

                com.codename1.o.n textContainer = new com.codename1.o.n(com.codename1.o.e.b.a());
                textContainer.b("calrirex-PaddingContainer-L");
                com.codename1.o.y favName = new com.codename1.o.y(f.getName());
                F();
                favName.b("calrirex-Label");
                textContainer.n(favName);

                // Region and district are joined with no separator between them.
                com.codename1.o.y favLoc = new com.codename1.o.y(f.getRegion() + f.getDistrict());
                favLoc.b("calrirex-Label-small");
                textContainer.n(favLoc);
                favContainer.b("Center", textContainer);

                favouritesContainer.n(favContainer);
            }
        }
    }

    @Override
    public void onError(String msg) {
        f_2.a(NetworkErrorRunnable.getInstance());
    }

    //creates listener that runs the city search
    private com.codename1.o.b.b createSearchListener() {
        return new com.codename1.o.b.b() {
            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                String searchText = HomeForm.this.cityField.r();
                // The search is refused only when the text is empty and neither region nor
                // district is chosen; choosing a region alone is enough to search.
                if ("".equals(searchText) && (HomeForm.this.selectedDistrict == null && HomeForm.this.selectedRegion == null)) {
                    com.codename1.d.f.a(Localizer.translate("home.popup.add.name"));
                    return;
                }
                // Each id becomes a JSON member string. A district with id 12 yields
                // "districtId":12 followed by a comma, and a null region yields "regionId":null,
                // because concatenating null produces the text null.
                String districtId = HomeForm.this.selectedDistrict != null ? "\"districtId\":" + HomeForm.this.selectedDistrict.getId() + ",\n" : "\"districtId\":" + null + ",\n";
                String regionId = HomeForm.this.selectedRegion != null ? "\"regionId\":" + HomeForm.this.selectedRegion.getId() + "\n" : "\"regionId\":" + null + "\n";
                // quotes and backslashes are escaped so the text stays a single JSON string
                String escapedText = searchText != null ? searchText.replace("\\", "\\\\").replace("\"", "\\\"") : null;
                // An empty search text is still sent, as "cityName":"".
                String text = (!"".equals(searchText)) ? "\"cityName\":\"" + escapedText + "\",\n" : "\"cityName\":\"" + "" + "\",\n";
                HomeForm.this.updateSelection();
                // With text Nitra, district 12 and no region, the body is {"cityName":"Nitra",
                // "countryId": 1, "districtId":12, "regionId":null}. countryId is fixed at 1 here,
                // unlike loadLocations, which derives it from the language.
                com.codename1.f.b.e.a("https://www.mobile-backend.example/ws/village/loadCitiesByProperties").a("{\n" +
                        text +
                        "  \"countryId\": 1,\n" +
                        districtId +
                        regionId +
                        "}").b("text", searchText).b("application/json;charset=UTF-8").a().a(new com.codename1.p.b<com.codename1.f.b.c<String>>() {
                    public void a(com.codename1.f.b.c<String> p) {
                        // Results are shown only on status 200, but resetNavigation runs after
                        // every reply and also after a failed request.
                        if (p.b() == 200) {
                            ArrayList<Company> result = CompanyParser.parseCompanyList(p.a());
                            HomeForm.this.showSearchResults(result);
                            f_2.a(SearchDoneRunnable.getInstance());
                        }
                        HomeForm.this.resetNavigation();
                    }

                    public void a(Object p, Throwable err, int errCode, String errMsg) {
                        f_2.a(SearchErrorRunnable.getInstance());
                        HomeForm.this.resetNavigation();
                    }
                });
            }
        };
    }

    private void showSearchResults(ArrayList<Company> companies) {
        //show the results section
        resultsHeader.b_(true);
        resultsContainer.b_(true);

        // The count is appended directly to the translated prefix, so 4 companies give that prefix
        // followed by 4.
        resultsCountLabel.a(Localizer.translate("home.search.results.number") + companies.size());

        com.codename1.o.n resultsContent = new com.codename1.o.n(com.codename1.o.e.b.a());
        // Each Company becomes one SearchItemContainer in a fresh vertical container; an empty
        // list yields an empty container.
        for (Company c : companies) {
            SearchItemContainer item = new SearchItemContainer(c);
            resultsContent.n(item);
        }
        //replace contents of container & redirect to it
        com.codename1.o.n shownList = resultsList;
        // When resultsList.al() is null only a log line is written and no results are placed.
        // Otherwise the old list, the new content, a transition built with 500 and a
        // ShowResultsRunnable go to al().a; the runnable makes the new content the resultsList
        // that the next search replaces.
        if (shownList.al() == null) {
            com.codename1.f.l.a("je prazdny");
        } else {
            shownList.al().a(shownList, resultsContent, com.codename1.o.a.d.b(1, false, 500), ShowResultsRunnable.create(this, resultsContent), 0);
        }
        resultsContainer.F();
    }

    private void loadLocations() {
        // The country comes from the current language. Region.valueOf throws
        // IllegalArgumentException for a language name with no matching constant.
        String countryId = "" + eu.calrirex.paggo.mobile.types.Region.valueOf(Localizer.getLanguage().toString()).getValue();
        // If the language maps to a Region whose value is 2, the body becomes {"countryId": 2}.
        String json = "{\"countryId\": " + countryId + "}";
        com.codename1.f.b.e.a("https://www.mobile-backend.example/codetable/loadLocations").a(json)
                .b("application/json;charset=UTF-8").a().a(new com.codename1.p.b<com.codename1.f.b.c<String>>() {
                    @Override
                    public void a(com.codename1.f.b.c<String> response) {
                        if (response.b() == 200) {
                            HomeForm.this.locationCodeTable = CountryParser.parseCountry(response.a());
                            //save locationCodetable to shared preferences
                            if (HomeForm.this.locationCodeTable != null) {
                                com.codename1.f.r.a(PreferenceKey.CODETABLE_LOCATINOS.toString(), response.a());
                            }
                        }
                    }

                    // A failure is only logged; the pickers keep the cached table, or stay inert
                    // if there is none.
                    public void a(Object p, Throwable e, int code, String msg) {
                        com.codename1.f.l.a("Server error " + code + msg);
                    }
                });
    }

    private com.codename1.o.b.b createRegionPicker() {
        return new com.codename1.o.b.b() {
            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                // Nothing to pick from until locationCodeTable is set, either from the saved
                // preference or from a successful load.
                if (HomeForm.this.locationCodeTable == null) {
                    return;
                }
                final com.codename1.o.i.k t = new com.codename1.o.i.k();
                // The picker choices are the region names of the current code table.
                t.a(Regions.getRegionNames(HomeForm.this.locationCodeTable.getRegions()));
                t.a(new com.codename1.o.b.b() {
                    @Override
                    public void a(com.codename1.o.b.a_2 evt) {
                        String selection = t.cc();
                        // A null choice, or one equal to regionLabel.bN(), is ignored, so picking
                        // the shown region again keeps the district the user chose.
                        if (selection != null && !HomeForm.this.regionLabel.bN().equals(selection)) {
                            // The sentinel entry clears both the region and the district and
                            // resets both labels.
                            if (selection.equals("---Vyberte prosim kraj---")) {
                                HomeForm.this.regionLabel.a("Vyberte kraj");
                                HomeForm.this.selectedRegion = null;
                                HomeForm.this.selectedDistrict = null;
                                HomeForm.this.districtLabel.a("Vyberte najskôr kraj");
                            } else {
                                HomeForm.this.regionLabel.a(selection);
                                HomeForm.this.selectedRegion = Regions.findRegion(HomeForm.this.locationCodeTable.getRegions(), selection);
                                // The first district becomes the default, so a search after
                                // picking only a region still sends a district id. This assumes
                                // every region lists at least one district.
                                HomeForm.this.selectedDistrict = HomeForm.this.selectedRegion.getDistricts().get(0);
                                HomeForm.this.districtLabel.a(HomeForm.this.selectedDistrict.getName());
                            }
                        }
                    }
                });
                t.t();
                t.u();
            }
        };
    }

    private com.codename1.o.b.b createDistrictPicker() {
        return new com.codename1.o.b.b() {
            @Override
            public void a(com.codename1.o.b.a_2 evt) {
                // With no region chosen, tapping the district row does nothing.
                if (HomeForm.this.selectedRegion != null) {
                    final com.codename1.o.i.k t = new com.codename1.o.i.k();
                    t.a(Regions.getDistrictNames(HomeForm.this.selectedRegion.getDistricts()));
                    t.a(new com.codename1.o.b.b() {
                        @Override
                        public void a(com.codename1.o.b.a_2 evt) {
                            String selection = t.cc();
                            if (selection != null && !HomeForm.this.districtLabel.bN().equals(selection)) {
                                // The sentinel entry clears only the district and keeps the chosen
                                // region.
                                if (selection.equals("---Vyberte prosim okres---")) {
                                    HomeForm.this.districtLabel.a("Prosím vyberte kraj");
                                    HomeForm.this.selectedDistrict = null;
                                } else {
                                    HomeForm.this.districtLabel.a(selection);
                                    HomeForm.this.selectedDistrict = Regions.findDistrict(HomeForm.this.selectedRegion.getDistricts(), selection);
                                }
                            }
                        }
                    });
                    t.t();
                    t.u();
                }
            }
        };
    }

    @Override
    protected void handleResult(Object result) {
    }

    private void registerPush() {
        String deviceId = DeviceStorage.loadDeviceId();
        // With an empty device id nothing is sent at all. loadDeviceId must return a non-null
        // string, because isEmpty is called on it.
        if (!deviceId.isEmpty()) {
            //register for push
            RegistrationInfo info = new RegistrationInfo();
            info.setDeviceId(DeviceStorage.loadDeviceId());
            info.setPushToken(com.codename1.m.a_2.a());

            //add the favourites by position
            List<Favorite> favorites = FavoriteStorage.loadFavorites();
            if (!favorites.isEmpty()) {
                // Favourites fill the three village slots by position: with 5 favourites, the ids
                // at positions 0 to 2 go to slots 1 to 3, and the rest fall into default and are
                // dropped.
                int i = 0;
                for (Favorite f : favorites) {
                    switch (i) {
                        case 0:
                            info.setVillage1Id(f.getId());
                            break;
                        case 1:
                            info.setVillage2Id(f.getId());
                            break;
                        case 2:
                            info.setVillage3Id(f.getId());
                            break;
                        default:
                            break;
                    }
                    ++i;
                }
            }

            com.codename1.f.b.e.a("https://www.mobile-backend.example/push_notifications/update").a(RegistrationBuilder.buildJson(info))
                    .b("application/json;charset=UTF-8").a().a(new com.codename1.p.b<com.codename1.f.b.c<String>>() {
                @Override
                public void a(com.codename1.f.b.c<String> response) {
                    // Only status 200 is logged as a success; other statuses pass silently.
                    if (response.b() == 200) {
                        com.codename1.f.l.a("Registered for push on server");
                    }
                }

                public void a(Object p, Throwable e, int code, String msg) {
                    // A failed request hands PushErrorRunnable to f_2.a and logs the code and
                    // message.
                    f_2.a(PushErrorRunnable.getInstance());
                    com.codename1.f.l.a("Server error " + code + msg);
                }
            });
        }
    }
}
