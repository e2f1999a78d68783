/*
 * Checks that DelegateLoader turns the platform names "meitu" and "iqiyi" into their delegate
 * classes, and gives null for an unknown name or for null.
 */
package com.tendcloud.wd.mix;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tendcloud.wd.mix.delegate.iqiyi.IQiYiDelegate;
import com.tendcloud.wd.mix.delegate.meitu.MeituDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelegateLoaderTest {

    @Test
    public void platformNamesGiveTheirDelegate() {
        assertTrue(DelegateLoader.getDelegate("meitu") instanceof MeituDelegate);
        assertTrue(DelegateLoader.getDelegate("iqiyi") instanceof IQiYiDelegate);
        assertNull(DelegateLoader.getDelegate("other"));
        // A null name must not throw. It is expected to give null, the same as an unknown name.
        assertNull(DelegateLoader.getDelegate(null));
    }
}
