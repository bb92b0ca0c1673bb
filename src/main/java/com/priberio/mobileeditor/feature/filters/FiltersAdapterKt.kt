package com.priberio.mobileeditor.feature.filters
