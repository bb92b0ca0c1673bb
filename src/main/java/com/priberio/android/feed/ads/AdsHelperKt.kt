package com.priberio.android.feed.ads
