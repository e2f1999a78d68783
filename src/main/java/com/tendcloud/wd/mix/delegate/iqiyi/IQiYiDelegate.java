package com.tendcloud.wd.mix.delegate.iqiyi;

import com.tendcloud.wd.mix.delegate.BaseThirdDelegate;

/**
 * The delegate of the "iqiyi" platform.
 */
public class IQiYiDelegate extends BaseThirdDelegate {

    /**
     * A public no-arg constructor, which loading by name needs.
     */
    public IQiYiDelegate() {
    }
}
