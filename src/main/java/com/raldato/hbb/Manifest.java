/*
 * Holds permission names as string constants in a nested class, so code can refer to them instead
 * of repeating the literals.
 */
package com.raldato.hbb;

/** Permissions and features of this app.
 *
 */
public final class Manifest {

  @SuppressWarnings("unused")
  public static final class permission {
    public static final String INTERACT_ACROSS_USERS_FULL
        = "android.permission.INTERACT_ACROSS_USERS_FULL";
    /**
     * This permission is named under the app's own package, unlike the platform permission above.
     */
    public static final String JPUSH_MESSAGE = "com.raldato.hbb.permission.JPUSH_MESSAGE";

  }

}
