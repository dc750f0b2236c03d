package com.uzmap.pkg.uzmodules.uzWx;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * Stand-in for APICloud's wx module: only the page callback that it keeps for a mini program's
 * launch of the app, which WXEntryActivity answers.
 */
public class UzWx {
    public static UZModuleContext miniToApp;
}
