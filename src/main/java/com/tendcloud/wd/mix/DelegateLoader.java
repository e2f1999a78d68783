/*
 * Picks a third-party delegate by platform name and creates it by reflection, so the delegate
 * classes are only needed at run time. getDelegate maps the name to a class suffix, and
 * loadDelegate builds the full class name and instantiates it.
 */
package com.tendcloud.wd.mix;

import android.text.TextUtils;

import com.tendcloud.wd.mix.delegate.BaseThirdDelegate;
import com.tendcloud.wd.util.WdLog;

public class DelegateLoader {

    public static final String PLATFORM_MEITU = "meitu";
    public static final String DELEGATE_CLASS_MEITU = "meitu.MeituDelegate";

    public static final String PLATFORM_IQIYI = "iqiyi";
    public static final String DELEGATE_CLASS_IQIYI = "iqiyi.IQiYiDelegate";


    /**
     * An unknown or null platform gives null; TextUtils.equals accepts null on either side.
     */
    public static BaseThirdDelegate getDelegate(String platform) {
        if (TextUtils.equals(platform, PLATFORM_MEITU)) {
            return loadDelegate(DELEGATE_CLASS_MEITU);
        } else if (TextUtils.equals(platform, PLATFORM_IQIYI)) {
            return loadDelegate(DELEGATE_CLASS_IQIYI);
        }
        return null;
    }

    /**
     * The class needs an accessible no-argument constructor. A missing class, a failed
     * construction, or a class that is not a BaseThirdDelegate is logged and gives null, so
     * callers must check the result.
     */
    public static BaseThirdDelegate loadDelegate(String delegateClassPath) {
        String delegateClassName = "com.tendcloud.wd.mix.delegate." + delegateClassPath;
        BaseThirdDelegate delegate = null;
        try {
            WdLog.loge("getDelegate:" + delegateClassName);
            Class<?> delegateClass = Class.forName(delegateClassName);
            delegate = (BaseThirdDelegate) delegateClass.newInstance();
        } catch (Exception e) {
            WdLog.loge("getDelegate", e);
        }
        return delegate;
    }
}
