package com.priberio.android.profile
