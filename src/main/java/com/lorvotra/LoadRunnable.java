/*
 * Runs ImageLoader2.load on the thread created by startLoading.
 */
package com.lorvotra;

class LoadRunnable implements Runnable
{
    final ImageLoader2 owner;

    LoadRunnable(ImageLoader2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.load();
    }
}
