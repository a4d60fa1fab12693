package com.lorvelia.calisthenics.calisthenics;

/**
 * Provides the API key.
 */
public class ApiKeyProvider {

    /**
     * Every call returns the same constant string.
     */
    public static String getApiKey() {
        return "YOUR_API_KEY";
    }

}
