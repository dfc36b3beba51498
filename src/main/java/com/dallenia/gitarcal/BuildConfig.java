package com.dallenia.gitarcal;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
