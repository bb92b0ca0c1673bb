package com.priberio.android.notification.stories
