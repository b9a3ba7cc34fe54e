/*
 * Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner): a small working replacement
 * written from the app's calls, not the library's code.
 */
package com.bigkoo.convenientbanner.holder;

/** Makes a new Holder for each banner page. */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
