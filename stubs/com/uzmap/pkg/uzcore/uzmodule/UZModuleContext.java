package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for APICloud's UZModuleContext, one call of a page into a module. success hands the
 * JSON to the page's callback; here the page is whoever made this context, and it reads what was
 * handed over in results.
 */
public class UZModuleContext {
    /** Every JSON handed to the page's callback, in order. */
    public final List<JSONObject> results = new ArrayList<>();

    /** @param delete whether the page's callback is dropped after this answer */
    public void success(JSONObject json, boolean delete) {
        results.add(json);
    }
}
