package com.priberio.player.sdk.base
