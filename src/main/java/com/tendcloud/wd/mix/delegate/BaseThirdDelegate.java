package com.tendcloud.wd.mix.delegate;

/**
 * Base of the delegates that DelegateLoader loads by name for a third-party platform.
 */
public abstract class BaseThirdDelegate {
}
