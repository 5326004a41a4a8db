package app

import android.content.SharedPreferences

/** The app's stored settings (the session token); MainActivity sets them up before anything reads them. */
object AppPrefs {
    /**
     * Reading prefs before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences
}
