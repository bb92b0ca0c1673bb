package com.priberio.android.feed
