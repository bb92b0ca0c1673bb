/*
 * Subclasses StringListConverter with no changes, so it converts exactly as that base class does.
 */
package com.priberio.android.model.film

import com.priberio.core.utils.StringListConverter

class LanguageConverter : StringListConverter()
