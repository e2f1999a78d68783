package com.tendcloud.wd.mix.delegate.meitu;

import com.tendcloud.wd.mix.delegate.BaseThirdDelegate;

/**
 * The delegate of the "meitu" platform.
 */
public class MeituDelegate extends BaseThirdDelegate {

    /**
     * A public no-arg constructor, which loading by name needs.
     */
    public MeituDelegate() {
    }
}
