package com.peldelor.geetionlib.client;

/**
 * A setting of ApiConfig that the client carries; no part of the tree calls into it.
 */
public interface CachePolicy {
}
