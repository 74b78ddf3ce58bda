// Stand-in for the AMap keyword place search (an online service that can't be had here): it
// answers from the small places file stubs/res/raw/amap_places.txt, keeping the places whose name,
// address or city holds the keyword (and that lie in the query's city, when one is given), the first
// page of 20. The result comes on the main thread with code SEARCH_SUCCESS, or SEARCH_FAILED when the
// file can't be read.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class PoiSearch {
    public static final int SEARCH_SUCCESS = 1000;
    public static final int SEARCH_FAILED = 1900;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.city = city == null ? "" : city.trim();
        }
    }

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> matches = new ArrayList<>();
        int code = SEARCH_SUCCESS;
        int id = context.getResources().getIdentifier("amap_places", "raw", context.getPackageName());
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(id), "UTF-8"))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.split("\\|");
                if (line.startsWith("#") || f.length < 5) continue;
                boolean hit = f[0].contains(query.keyword) || f[1].contains(query.keyword) || f[2].contains(query.keyword);
                boolean inCity = query.city.isEmpty() || f[2].startsWith(query.city) || query.city.startsWith(f[2]);
                if (hit && inCity) {
                    matches.add(new PoiItem(String.valueOf(matches.size() + 1),
                            new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4])), f[0], f[2] + f[1]));
                }
            }
        } catch (Exception e) {
            code = SEARCH_FAILED;
        }
        final PoiResult result = code == SEARCH_SUCCESS
                ? new PoiResult(new ArrayList<>(matches.subList(0, Math.min(20, matches.size())))) : null;
        final int rCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, rCode);
        });
    }
}
