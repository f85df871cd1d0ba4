package com.teltevik.lava.util;

// Addresses that the address bar offers as the user types.
public class SuggestionList {
    /**
     * Matches keep this order, so "g" offers google.com, gmail.com, github.com.
     */
    public String[] suggestions = {
            "google.com", "facebook.com", "youtube.com", "twitter.com", "gmail.com",
            "amazon.com", "cricbuzz.com", "livescore.com", "instagram.com", "wikipedia.org",
            "yahoo.com", "bing.com", "reddit.com", "linkedin.com", "netflix.com", "github.com"
    };
}
