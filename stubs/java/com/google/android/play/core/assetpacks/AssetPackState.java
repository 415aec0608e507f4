package com.google.android.play.core.assetpacks;

/** Stand-in for Play asset delivery's (not served) AssetPackState: the state of one asset pack's download. */
public abstract class AssetPackState {
}
