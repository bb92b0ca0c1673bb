/*
 * Turns typed text into a row of chip-drawn hashtags, each kept as a HashtagSpan over a range of
 * the text. A TextWatcher compares the new text length with currentLength. It routes one added
 * character, a batch of added characters or a removal to handlers that edit both the text and the
 * spans list, and setAllSpans then reapplies every chip. Handlers change the text only through
 * safeSetTextWithoutTriggers, which detaches the watcher and updates currentLength so their own
 * edits are not handled again. A limit of 10 hashtags and 21 characters per hashtag, '#' included,
 * is reported through eventListener.
 */
package com.priberio.android.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.chip.ChipDrawable
import com.priberio.android.R
import com.priberio.core.utils.AlphaNumericInputFilter
import com.priberio.core.utils.BlockCharacterInputFilter

class HashtagEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    //flag is used to not trigger textChanged callback when changing text manually
    private var isInListeningMode = false

    /**
     * Text length as last recorded by the watcher or by safeSetTextWithoutTriggers; the next
     * watcher call measures its change against it, so it must be updated whenever code changes the
     * text.
     */
    private var currentLength = 0

    /**
     * One entry per hashtag, in text order; the last entry is the hashtag being typed, and most
     * handlers only read or replace that one.
     */
    private val spans = ArrayList<HashtagSpan>(mMaxSize)

    /**
     * Gets onNext after each accepted span change and onError when a hashtag-count or length limit
     * stops input.
     */
    var eventListener: HashtagsEventListener? = null

    private fun initView() {
        filters = arrayOf<InputFilter>(
            BlockCharacterInputFilter("\n"),
            AlphaNumericInputFilter()
        )
        isSingleLine = false
        inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        disableActions()
        // Since isInListeningMode starts false, this attaches the watcher and sets the flag to
        // true, the state every later pair of toggles relies on.
        toggleTextChangedListener()
    }

    private fun disableActions() {
        customSelectionActionModeCallback = ActionModeCallback
    }

    /**
     * Handlers read only the last character and edit only the last span, so pinning the cursor to
     * the end keeps edits from landing in the middle of the text.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // The cursor is always kept at the end of the text
        setSelection(length())
    }


    /**
     * Example: with "#ab", typing 'c' ends in neither a space nor '#', so the last span grows from
     * 0..3 to 0..4; a space or '#' goes to checkLastAddedCharacter instead.
     */
    private fun onCharacterAdded(editable: Editable) {
        if (newSpanRequired(editable)) {
            checkLastAddedCharacter(editable)
        } else {
            modifyCurrentSpan(true)
        }
        setAllSpans()
    }


    /**
     * Treats everything past currentLength as the inserted chunk, which holds because the cursor
     * is pinned to the end, strips '#' and spaces from it and appends the rest to the last
     * hashtag. Example: "#ab" with "c d#e" pasted becomes "#abcde", and span 0..3 becomes 0..6.
     * currentLength still holds the old length here; safeSetTextWithoutTriggers updates it.
     */
    private fun onBatchCharactersAdded(editable: Editable) {
        val editableLength: Int = editable.length
        val stringText: String = editable.toString()
        val last: String = editable.substring(IntRange(currentLength, editableLength - 1))
        val modifiedLast = last.fold(StringBuilder()) { acc: StringBuilder, ch: Char ->
            if (!unusableSymbols.contains(ch)) acc.append(ch)
            acc
        }.toString()
        val finalResult = stringText.replaceRange(IntRange(currentLength, editableLength - 1), modifiedLast)
        safeSetTextWithoutTriggers(finalResult)
        modifyCurrentSpan(modifiedLast)
        setAllSpans()
    }

    private fun getLastCharacter(editable: Editable): Char? = editable.takeLast(1).firstOrNull()

    /**
     * Reached only when the last character is a space or '#'. A space goes to onSpaceSignInput,
     * and a '#' not after a space goes to onHashSignInput; both first drop any error look from the
     * hashtag being closed. The lone first "#" or a " #" ending gets a new one-character span at
     * its '#'.
     */
    private fun checkLastAddedCharacter(editable: Editable) {
        when {
            editable.endsWith(" ") -> {
                val lastSpan = getLastSpan() ?: return
                toggleLastSpanErrors(lastSpan, false)
                onSpaceSignInput()
            }

            editable.endsWith(" #").not() && editable.length > 1 -> {
                val lastSpan = getLastSpan() ?: return
                toggleLastSpanErrors(lastSpan, false)
                onHashSignInput()
            }

            else -> {
                createNewSpan(editable.lastIndex)
            }
        }
    }

    /**
     * Closes the current hashtag and opens the next: "#abc" plus a space becomes "#abc #", with a
     * new span 5..6 over the appended '#'. If the current hashtag is only "#", the space is
     * removed instead; if 10 hashtags exist, createNewSpan removes the space.
     */
    private fun onSpaceSignInput() {
        if (editableText.dropLast(1).trim().endsWith("#")) {
            clearLastCharacters(1)
            return
        }

        if (createNewSpan(editableText.lastIndex + 1).not()) {
            return
        }
        val finalResult = StringBuilder(editableText)
            .append("#").toString()
        safeSetTextWithoutTriggers(finalResult)
    }


    /**
     * Like onSpaceSignInput for a typed '#': "#abc#" becomes "#abc #". The new span index,
     * lastIndex + 1 of "#abc#", is 5, which lands on the '#' after the inserted space. A '#' right
     * after an empty hashtag, as in "##", is removed.
     */
    private fun onHashSignInput() {
        if (editableText.dropLast(1).trim().endsWith("#")) {
            clearLastCharacters(1)
            return
        }

        if (createNewSpan(editableText.lastIndex + 1).not()) {
            return
        }

        val finalResult = StringBuilder(editableText.dropLast(1))
            .append(" #").toString()
        safeSetTextWithoutTriggers(finalResult)
    }

    private fun onCharacterRemoved(editable: Editable) {
        // initFirstHashtagSpan sets "#" with the watcher detached and creates the first span
        // at 0.
        if (editable.isEmpty()) {
            initFirstHashtagSpan()
            return
        }
        // A space at the end means the '#' of the last hashtag was deleted from "...tag #", so
        // that span and the trailing space are dropped; otherwise the last span shrinks by one.
        if (needToRemoveSpan(editable)) {
            removeLastSpan()
        } else  {
            modifyCurrentSpan(false)
        }
        setAllSpans()
    }

    private fun removeLastSpan() {
        spans.removeAt(spans.lastIndex)
        clearLastCharacters(1)
    }


    private fun initFirstHashtagSpan() {
        // Clearing first lets createNewSpan's 10-hashtag check start from zero.
        this.spans.clear()
        safeSetTextWithoutTriggers(mHashChar.toString())
        createNewSpan(0)
        setAllSpans()
    }

    private fun newSpanRequired(editable: Editable): Boolean {
        val lastCharacter: Char? = getLastCharacter(editable)
        return lastCharacter == mSpaceChar || lastCharacter == mHashChar
    }

    private fun needToRemoveSpan(editable: Editable): Boolean =
        getLastCharacter(editable)?.let { lastChar -> lastChar == mSpaceChar } ?: false

    /**
     * Adds the watcher when detached and removes it when attached; calls must come in pairs so the
     * watcher ends up attached.
     */
    private fun toggleTextChangedListener() {
        if (isInListeningMode) {
            this.removeTextChangedListener(textWatcher)
        } else {
            this.addTextChangedListener(textWatcher)
        }
        isInListeningMode = isInListeningMode.not()
    }


    private fun clearLastCharacters(number: Int) {
        text?.let { editable ->
            val finalResult = editable.dropLast(number)
            safeSetTextWithoutTriggers(finalResult)
        }
    }

    /**
     * currentLength is set before setText so the next watcher call measures from this text.
     * setText replaces the content and with it the applied chips, so callers reapply them with
     * setAllSpans.
     */
    @Synchronized
    private fun safeSetTextWithoutTriggers(text: CharSequence) {
        toggleTextChangedListener()
        currentLength = text.length
        setText(text)
        toggleTextChangedListener()
    }

    /**
     * Each chip covers its entry's range, so every range must lie inside the current text. Setting
     * a span object that is already attached only moves it, so repeated calls do not stack chips.
     */
    @Synchronized
    private fun setAllSpans() {
        spans.forEach {
            text?.setSpan(
                it.span,
                it.startIndex,
                it.endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            Log.d("APPLY SPAN", "${it.text} ${it.startIndex} ${it.endIndex}")
        }
    }

    private fun getLastSpan(): HashtagSpan? = this.spans.takeLast(1).firstOrNull()

    /**
     * Returns false when 10 hashtags exist, after removing the last typed character (the space or
     * '#') and reporting the limit; otherwise adds a one-character span for a '#' at startIndex.
     */
    private fun createNewSpan(startIndex: Int): Boolean {
        if (this.spans.size == mMaxSize) {
            clearLastCharacters(1)
            eventListener?.onError(HashtagEventType.TotalHashtagsLimitReached)
            return false
        }
        eventListener?.onNext()
        this.spans.add(
            generateSpan(
                startIndex,
                startIndex + 1,
                mHashChar.toString()
            )
        )
        return true
    }

    /**
     * Used by populateSpans with a whole word; unlike the other overload, it does not call onNext.
     */
    private fun createNewSpan(startIndex: Int, text: String) {
        if (this.spans.size == mMaxSize) {
            clearLastCharacters(text.length)
            eventListener?.onError(HashtagEventType.TotalHashtagsLimitReached)
            return
        }
        this.spans.add(generateSpan(startIndex, startIndex + text.length, text))
    }

    /**
     * Grows or shrinks the last span by one and rebuilds its chip from the text, which also clears
     * any error look. Example: span 0..21, a '#' plus 20 letters, refuses a further letter; the
     * letter is removed and the chip gets the error stroke. When shrinking, the end is capped at
     * the text length.
     */
    private fun modifyCurrentSpan(isAppended: Boolean) {
        val lastSpan = getLastSpan() ?: return
        val startIndex = lastSpan.startIndex
        if (lastSpan.endIndex - lastSpan.startIndex == mMaxCount && isAppended) {
            clearLastCharacters(1)
            eventListener?.onError(HashtagEventType.MaxCharacterLimitReached)
            toggleLastSpanErrors(lastSpan, true)
            return
        }
        eventListener?.onNext()
        val endIndex = if (isAppended) lastSpan.endIndex + 1 else minOf(lastSpan.endIndex - 1, editableText.length)

        this.spans[this.spans.lastIndex] = generateSpan(
            startIndex,
            endIndex,
            editableText.subSequence(lastSpan.startIndex, endIndex).toString()
        )
    }

    /**
     * Batch version: "#abcdefghij" (11 characters) plus 11 more would reach 22 > 21, so all 11 are
     * removed at once rather than trimmed to fit.
     */
    private fun modifyCurrentSpan(appendedString: String) {
        val lastSpan = getLastSpan() ?: return
        val startIndex = lastSpan.startIndex
        if (lastSpan.endIndex - lastSpan.startIndex + appendedString.length > mMaxCount) {
            clearLastCharacters(appendedString.length)
            eventListener?.onError(HashtagEventType.MaxCharacterLimitReached)
            toggleLastSpanErrors(lastSpan, true)
            return
        }
        eventListener?.onNext()
        val endIndex = lastSpan.endIndex + appendedString.length
        this.spans[this.spans.lastIndex] = generateSpan(
            startIndex,
            endIndex,
            editableText.subSequence(lastSpan.startIndex, endIndex).toString()
        )
    }

    /**
     * Rebuilds the last entry over modifiedSpan's range, with the accent stroke when
     * shouldShowError is true and as a plain chip otherwise; every caller passes the last span.
     */
    private fun toggleLastSpanErrors(modifiedSpan: HashtagSpan, shouldShowError: Boolean) {
        var lastSpan: HashtagSpan? = null
        val currentIndex = spans.lastIndex
        if (shouldShowError) {
            lastSpan =
                generateErrorSpan(
                    modifiedSpan.startIndex,
                    modifiedSpan.endIndex,
                    editableText.subSequence(modifiedSpan.startIndex, modifiedSpan.endIndex)
                        .toString()
                )
        } else {
            lastSpan = generateSpan(
                modifiedSpan.startIndex,
                modifiedSpan.endIndex,
                editableText.subSequence(modifiedSpan.startIndex, modifiedSpan.endIndex).toString()
            )
        }
        spans[currentIndex] = lastSpan
    }

    /**
     * Each call inflates a new chip from the same XML; bounds are set to its intrinsic size
     * because an ImageSpan draws its drawable at its bounds.
     */
    private fun generateSpan(startIndex: Int, endIndex: Int, text: String) = HashtagSpan(
        startIndex,
        endIndex,
        text,
        ImageSpan(
            ChipDrawable.createFromResource(
                context,
                R.xml.hashtag_chip_view
            ).apply {
                setText(text)
                setBounds(
                    0,
                    0,
                    intrinsicWidth,
                    intrinsicHeight
                )
            }
        )
    )

    private fun generateErrorSpan(startIndex: Int, endIndex: Int, text: String) = HashtagSpan(
        startIndex,
        endIndex,
        text,
        ImageSpan(
            ChipDrawable.createFromResource(
                context,
                R.xml.hashtag_chip_view
            ).apply {
                setText(text)
                setChipStrokeColorResource(R.color.colorAccentSecondary)
                setStrokeWidth(2f)
                setBounds(
                    0,
                    0,
                    intrinsicWidth,
                    intrinsicHeight
                )
            }
        )
    )

    /**
     * Loads hashtags given as words separated by single spaces: "#a #bc" gives spans 0..2 and
     * 3..6. Words are used as given, without the character limit that typing gets; blank input
     * resets the field to a single "#".
     */
    fun populateSpans(hashtags: String) {
        if (hashtags.isBlank()) {
            initFirstHashtagSpan()
            return
        }
        this.spans.clear()
        var index = 0

        hashtags.split(" ").forEach {
            createNewSpan(index, it)
            index += it.length + 1
        }

        safeSetTextWithoutTriggers(hashtags)
        setAllSpans()
    }


    inner class HashtagTextWatcher : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(editable: Editable) {
            // Equal lengths, as from a same-length replacement, need no handling.
            if (currentLength == editable.length) {
                return
            }

            // More than one new character, as from a paste, is handled as a batch; currentLength
            // keeps the old length so the handler can find where the insert starts.
            if (editable.length - currentLength > 1) {
                onBatchCharactersAdded(editable)
                return
            }

            // Any shrink, whether of one character or more, goes to onCharacterRemoved.
            if (currentLength > editable.length) {
                currentLength = editable.length
                onCharacterRemoved(editable)
            } else {
                currentLength = editable.length
                onCharacterAdded(editable)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) =
            Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
            Unit
    }

    private val textWatcher = HashtagTextWatcher()

    companion object {
        private const val mHashChar = '#'
        private const val mSpaceChar = ' '
        // Characters stripped from batch input.
        private const val unusableSymbols = "# "
        // Most characters one span may cover, its '#' included.
        private const val mMaxCount = 21
        // Most hashtags allowed, also used as the initial capacity of spans.
        private const val mMaxSize = 10
    }
}
