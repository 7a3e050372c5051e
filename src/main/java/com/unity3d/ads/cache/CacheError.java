/*
 * Enumerates seven failure kinds a cache operation can report, from file I/O to malformed URLs.
 */
package com.unity3d.ads.cache;

public enum CacheError {
    FILE_IO_ERROR,
    FILE_NOT_FOUND,
    FILE_ALREADY_CACHING,
    NOT_CACHING,
    JSON_ERROR,
    NO_INTERNET,
    MALFORMED_URL;
}
