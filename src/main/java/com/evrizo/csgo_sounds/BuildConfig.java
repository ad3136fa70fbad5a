package com.evrizo.csgo_sounds;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
