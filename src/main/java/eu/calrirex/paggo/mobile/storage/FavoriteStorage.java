/*
 * Keeps up to three favorite villages in numbered slots 1 to 3, each made of five keys (id, name,
 * region, district, image) accessed through r. An id of -1 marks an empty slot. addFavorite fills
 * the lowest empty slot, and removeFavorite empties the first matching one without shifting the
 * rest, so gaps can sit between filled slots. isFavorite and removeFavorite call loadFavorites
 * first but discard its list.
 */
package eu.calrirex.paggo.mobile.storage;

import eu.calrirex.paggo.model.Favorite;
import eu.calrirex.paggo.mobile.exception.JsonParseException;

import java.util.ArrayList;
import java.util.List;

public class FavoriteStorage {

    /**
     * Shared scratch value overwritten by every slot read. After loadFavorites it holds slot 3's
     * id, or -1 if that slot is empty.
     */
    public static long lastFavoriteId;

    public static List<Favorite> loadFavorites() {
        List<Favorite> favorites = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            lastFavoriteId = com.codename1.f.r.b("key_favorite_id_" + i, -1L);
            if (lastFavoriteId != -1L) {
                String name = com.codename1.f.r.b("key_favorite_name_" + i, "");
                String region = com.codename1.f.r.b("key_favorite_region_" + i, "");
                String district = com.codename1.f.r.b("key_favorite_district_" + i, "");
                String image = com.codename1.f.r.b("key_favorite_image_" + i, "");
                Favorite favorite = new Favorite(lastFavoriteId, name, region, district, image);
                favorites.add(favorite);
            }
        }
        return favorites;
    }

    public static boolean isFavorite(long id) {
        loadFavorites();
        boolean isFavorite = true;
        for (int i = 1; i <= 3; i++) {
            // Reset for each slot, so the result is true only when some slot's id equals id. An id
            // of -1 matches any empty slot.
            isFavorite = false;
            lastFavoriteId = com.codename1.f.r.b("key_favorite_id_" + i, -1L);
            if (id == lastFavoriteId) {
                isFavorite = true;
                break;
            }
        }
        return isFavorite;
    }

    public static void removeFavorite(long villageId) {
        loadFavorites();
        for (int i = 1; i <= 3; i++) {
            long id = com.codename1.f.r.b("key_favorite_id_" + i, -1L);
            if (id == villageId) {
                // Writing -1 back makes this slot count as empty for loadFavorites and
                // addFavorite.
                com.codename1.f.r.a("key_favorite_id_" + i, -1L);
                com.codename1.f.r.a("key_favorite_name_" + i, null);
                com.codename1.f.r.a("key_favorite_region_" + i, null);
                com.codename1.f.r.a("key_favorite_district_" + i, null);
                com.codename1.f.r.a("key_favorite_image_" + i, null);
                break;
            }
        }
    }

    public static void addFavorite(Favorite favorite) throws JsonParseException {
        int index = 0;
        boolean saved = false;
        // index stops at the first empty slot: with slot 1 filled and slot 2 empty it ends at 2.
        // Duplicate ids are not checked, so one village can take two slots.
        for (int i = 1; i <= 3; i++) {
            index++;
            if (com.codename1.f.r.b("key_favorite_id_" + i, -1l) == -1) {
                saved = true;
                break;
            }
        }
        if (saved) {
            com.codename1.f.r.a("key_favorite_id_" + index, favorite.getId());
            com.codename1.f.r.a("key_favorite_name_" + index, favorite.getName());
            com.codename1.f.r.a("key_favorite_region_" + index, favorite.getRegion());
            com.codename1.f.r.a("key_favorite_district_" + index, favorite.getDistrict());
            com.codename1.f.r.a("key_favorite_image_" + index, favorite.getImage());
        } else {
            // Reached only when all three slots are filled.
            throw new JsonParseException();
        }
    }
}
