/*
 * Stand-in for the maker's native library posoffline, which cannot be had here.
 * MelteVioPos loads it before ibuscloudposcpp and calls nothing of it, so it holds nothing:
 * it exists only so that the second library is loaded too.
 */
