/*
 * Drives a Chinese reader screen: it tracks the screen, book, page and display layer, and for the
 * current page asks a chat-completion service, through ResponseCache, for a reference panel or a
 * sentence-role breakdown, plus background literal or retold Russian translations. Every page
 * change and every layer change ends in reloadPage, which restores cached translations, reuses or
 * launches the panel load and then calls requestAnalysis for the translation job. Panels are
 * cached by layer, endpoint, model, known words and page text. Translations are cached by page
 * text and mode, and are published only while that page is still shown. Page turns also save the
 * position to the settings DataStore.
 */
package app.reader

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.llm.ResponseCache
import app.model.Entry
import app.model.EntityAnalysis
import app.model.EntityKind
import app.model.EntitySpan
import app.model.KnownWords
import app.model.PartSpan
import app.model.ReaderStatus
import app.model.ReaderTheme
import app.model.RoleSpan
import app.model.SentenceParts
import app.model.SentenceRole
import app.model.TaggedEntity
import app.model.TextMode
import app.model.WordAnalysis
import app.markup.TextUtils.splitSentences as sentences
import app.model.Book
import app.parse.extract
import app.parse.filter
import app.parse.groupFor
import app.parse.items
import app.parse.tagged
import app.settings.ApiConfig
import app.settings.ReaderRepository
import app.data.SaveProgressCoroutine
import app.data.SettingsStore
import androidx.datastore.preferences.core.edit
import app.text.dedupe
import app.text.locate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Holds the reader state as StateFlows for the UI; its jobs run in viewModelScope and end when the
 * ViewModel is cleared.
 */
class ReaderViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The running panel load; reloadPage cancels it before starting another, so an older page's
     * load stops instead of finishing.
     */
    private var activeJob: Job? = null
    val repository = ReaderRepository(app)
    private val cache = ResponseCache(15)
    /**
     * Finished panels keyed by the layer, base URL, model, known words and page text joined with
     * |; retryAssist empties it.
     */
    val cachedResults = ConcurrentHashMap<String, PanelState>()
    /**
     * Read synchronously through .value; it starts with a blank base URL and model, so the config
     * counts as missing until the repository emits. With WhileSubscribed(5000) the value follows
     * the repository only while a collector is subscribed, and for five seconds after the last one
     * leaves.
     */
    @JvmField val configState = repository.configFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ApiConfig("", "", "", "", true, "", 0, 0))
    /**
     * What the UI shows; openSettings sets it directly, and otherwise it is derived in
     * updateScreen.
     */
    @JvmField val screenState = MutableStateFlow(ScreenMode.SHELF)
    /**
     * Null means no book is open, which keeps updateScreen on the shelf.
     */
    @JvmField val book = MutableStateFlow<Book?>(null)
    /**
     * Pages of the book; the toString() forms of a page's items are joined to give its text.
     */
    @JvmField val pages = MutableStateFlow<List<List<Any>>>(emptyList())
    @JvmField val pageIndex = MutableStateFlow(0)
    /**
     * The display layer: TEXT and PINYIN need no requests, while ASSIST and STRUCTURE load a
     * panel.
     */
    @JvmField val modeState = MutableStateFlow(ReaderTheme.TEXT)
    /**
     * Only LITERAL and RETELLING start a translation request.
     */
    @JvmField val readingStyleState = MutableStateFlow(TextMode.NONE)
    @JvmField val showStructureState = MutableStateFlow(false)
    /**
     * Pinyin scope, toggled between ALL and UNKNOWN by a swipe on the Pinyin layer.
     */
    @JvmField val statusState = MutableStateFlow(ReaderStatus.UNKNOWN)
    /**
     * Translation of the shown page in each mode, or null when none is cached; reloadPage refills
     * both on every call.
     */
    @JvmField val literalResultState = MutableStateFlow<String?>(null)
    @JvmField val retellingResultState = MutableStateFlow<String?>(null)
    @JvmField val alertState = MutableStateFlow<AlertState>(AlertState.None)
    @JvmField val pendingAlert = MutableStateFlow<String?>(null)
    @JvmField val panelState = MutableStateFlow<PanelState>(PanelState.Hidden)
    /**
     * The screen last chosen outside settings; it is kept apart from screenState so that
     * closeSettings can return to it.
     */
    private var currentScreen = ScreenMode.SHELF
    /**
     * At most one translation job per mode; requestAnalysis replaces a mode's entry, and
     * cancelJobs empties the map.
     */
    private val jobsByStyle = HashMap<TextMode, Job>()
    /**
     * Translations keyed by cacheKey; this class never removes entries, so returning to a page
     * shows its translations at once.
     */
    val resultCache = HashMap<String, String?>()
    /**
     * Page text seen by the last reloadPage; a different text means the page changed.
     */
    var lastPageKey = ""
    @JvmField var pendingKey = ""
    @JvmField var fallbackValue: Any = emptyList<Any>()

    /**
     * Cancels and forgets every translation job, so a later requestAnalysis starts fresh instead
     * of reporting Busy.
     */
    fun cancelJobs() {
        for (job in jobsByStyle.values) {
            job.cancel()
        }
        jobsByStyle.clear()
    }

    private fun updateScreen() {
        // The reader is shown only when it was chosen and a book is loaded; with no book, even
        // continueReading lands on the shelf.
        val mode = if (currentScreen != ScreenMode.READER || (book.value == null)) ScreenMode.SHELF else ScreenMode.READER
        screenState.value = mode
    }

    private fun resultFor(mode: TextMode): String? {
        return when (mode) {
            TextMode.LITERAL -> literalResultState.value
            TextMode.RETELLING -> retellingResultState.value
            else -> null
        }
    }

    fun currentPageText(): String {
        val pages = this.pages.value
        // getOrNull turns an out-of-range index, such as 0 with no pages, into an empty page text
        // instead of an exception.
        val list = pages.getOrNull(pageIndex.value)
        return (list ?: emptyList()).joinToString("") { it.toString() }
    }

    /**
     * Для строчного и пересказа держит в фоне второй запрос на тот же текст страницы.
     */
    private fun requestAnalysis(force: Boolean) {
        val theme = modeState.value
        // Translations run only on the ASSIST layer and only for LITERAL and RETELLING; in any
        // other case the alert is cleared.
        if (theme != ReaderTheme.ASSIST) {
            alertState.value = AlertState.None
            return
        }
        val mode = readingStyleState.value
        if (mode != TextMode.LITERAL && mode != TextMode.RETELLING) {
            alertState.value = AlertState.None
            return
        }
        val text = currentPageText()
        // A blank page returns without touching the alert, so the status already shown stays.
        if (text.isBlank()) {
            return
        }
        // Without force, an existing result ends the call, and a live job for this mode shows Busy
        // instead of sending a duplicate request.
        if (!force && resultFor(mode) != null) {
            alertState.value = AlertState.None
            return
        }
        val active = jobsByStyle[mode]
        if (!force && active != null && active.isActive) {
            alertState.value = AlertState.Busy
            return
        }
        // Any older job for the mode is cancelled here, even when the settings check below then
        // stops the new one.
        active?.cancel()
        val config = configState.value
        if (config.baseUrl.isBlank() || config.model.isBlank()) {
            alertState.value = AlertState.Message("Укажите base URL и модель в настройках.")
            return
        }
        alertState.value = AlertState.Busy
        // Jobs are stored per mode, so LITERAL and RETELLING can run side by side;
        // FetchTextCoroutine gets the text captured now, not the text of whatever page is shown
        // when it ends.
        jobsByStyle[mode] = viewModelScope.launch { FetchTextCoroutine(this@ReaderViewModel, config, text, mode)(this) }
    }

    fun reloadPage() {
        activeJob?.cancel(null)
        val theme = modeState.value
        val text = currentPageText()
        // Only a change of page text drops translation jobs; a layer change on the same page keeps
        // them running.
        if (text != lastPageKey) {
            cancelJobs()
            lastPageKey = text
        }
        // Both results are refreshed from the cache every time, so a page without cached
        // translations sets them back to null.
        literalResultState.value = resultCache[cacheKey(text, TextMode.LITERAL)]
        retellingResultState.value = resultCache[cacheKey(text, TextMode.RETELLING)]
        // Text and Pinyin need no request, and a blank page has nothing to analyse, so the panel
        // is hidden and no translation is asked for.
        if (theme == ReaderTheme.TEXT || theme == ReaderTheme.PINYIN || text.isBlank()) {
            alertState.value = AlertState.None
            panelState.value = PanelState.Hidden
            return
        }
        val config = configState.value
        // Missing settings still go through requestAnalysis, so on the ASSIST layer the
        // translation alert shows the same message.
        if (config.baseUrl.isBlank() || config.model.isBlank()) {
            panelState.value = PanelState.Message("Укажите base URL и модель в настройках.")
            requestAnalysis(false)
            return
        }
        // Example: on ASSIST with model m the key is ASSIST|base URL|m|known words|page text, so a
        // change to any part misses the cache.
        val key = listOf(theme.name, config.baseUrl, config.model, config.knownWords, text).joinToString("|")
        val cached = cachedResults[key]
        if (cached != null) {
            panelState.value = cached
            requestAnalysis(false)
            return
        }
        // Loading replaces the previous page's panel before the request starts; requestAnalysis
        // runs now, so the translation does not wait for the panel.
        panelState.value = PanelState.Loading
        requestAnalysis(false)
        activeJob = viewModelScope.launch { loadPanel(theme, config, text, key) }
    }

    /**
     * Caches the panel, including an error Message from panelFor, before publishing it; a failed
     * page is then served from the cache until retryAssist clears it.
     */
    private suspend fun loadPanel(theme: ReaderTheme, config: ApiConfig, pageText: String, key: String) {
        val panel = panelFor(theme, config, pageText)
        cachedResults[key] = panel
        panelState.value = panel
        requestAnalysis(false)
    }

    /**
     * The translation is always cached, but it is published only while its page is shown, so a
     * late answer for an earlier page leaves the current one alone.
     */
    fun storeResult(pageText: String, mode: TextMode, text: String) {
        resultCache[cacheKey(pageText, mode)] = text
        if (currentPageText() == pageText) {
            when (mode) {
                TextMode.LITERAL -> literalResultState.value = text
                TextMode.RETELLING -> retellingResultState.value = text
                else -> {}
            }
        }
    }

    /**
     * Asks for unknown words and chengyu on the page, explained in Russian when russianPrompt is
     * true and in simple Chinese otherwise.
     */
    private suspend fun analyzeWords(config: ApiConfig, pageText: String, russianPrompt: Boolean): WordAnalysis {
        val known = KnownWords.parse(config.knownWords)
        val prompt = if (russianPrompt) {
            "You help a Russian learner of Chinese.\nFrom the page, list words that are not in the known-word list, and every chengyu (成语) that appears.\nExplanations are short Russian. Do not explain a known word unless it is a chengyu.\nCopy each word exactly from the page.\nReturn JSON only:\n{\"words\":[{\"word\":\"...\",\"explanation\":\"...\"}],\"chengyu\":[{\"word\":\"...\",\"explanation\":\"...\"}]}"
        } else {
            "你帮助学中文的人。\n只解释这一页里、不在已知词表中的词，以及页上出现的成语。\n解释用最简单的中文，短句，避免难字。不要写俄语。\n词语必须是页面里的原文。已知词如果不是成语就不要解释。\n只返回 JSON：\n{\"words\":[{\"word\":\"...\",\"explanation\":\"...\"}],\"chengyu\":[{\"word\":\"...\",\"explanation\":\"...\"}]}"
        }
        // The user message lists the known words one per line, or a placeholder line when there
        // are none, and then the page text.
        val user = StringBuilder().apply {
            append("已知词：\n")
            if (known.isEmpty()) {
                append("（无）\n")
            } else {
                for (w in known) {
                    append(w)
                    append('\n')
                }
            }
        }.append("页面：\n").append(pageText).toString()
        val raw = cache.requestCompletion(config.baseUrl, config.apiKey, config.model, prompt, user)
        val knownSet = known.toSet()
        // The object is built from what extract returns; a reply that is still not a JSON object
        // throws JSONException, which panelFor turns into a message panel.
        val root = JSONObject(extract(raw))
        val wordsArray = items(root, "words")
        var chengyuArray = items(root, "chengyu")
        // A reply that uses the key idioms instead of chengyu is accepted too.
        if (chengyuArray.isEmpty()) {
            chengyuArray = items(root, "idioms")
        }
        // filter's last argument marks the chengyu group; distinctBy keeps the first entry for
        // each word.
        val idioms = chengyuArray.mapNotNull { filter(knownSet, pageText, it, true) }.distinctBy { it.word }
        val banned = idioms.map { it.word }.toSet()
        val words = wordsArray.mapNotNull { filter(knownSet, pageText, it, false) }.distinctBy { it.word }
        // A word given both as a chengyu and as a plain word is kept only among the chengyu.
        val filtered = words.filter { it.word !in banned }
        return WordAnalysis(filtered, idioms)
    }

    /**
     * Asks for names, places and terms on the page, and returns them with non-overlapping spans
     * over the page text, sorted by start.
     */
    private suspend fun extractEntities(config: ApiConfig, pageText: String): Pair<EntityAnalysis, List<EntitySpan>> {
        val prompt = "You help a Russian learner of Chinese.\nFrom the page, list only these three groups:\n- names: proper names of people, characters, organizations, and works\n- places: place names\n- terms: specialized, historical, or cultural terms\nSkip ordinary words, grammar, and chengyu (成语).\nInclude an item even if the characters are already familiar.\nCopy each word as an exact contiguous substring of the page. Do not invent words.\nEach explanation is one short Russian sentence. Do not translate the page.\nReturn JSON only:\n{\"names\":[{\"word\":\"...\",\"explanation\":\"...\"}],\"places\":[{\"word\":\"...\",\"explanation\":\"...\"}],\"terms\":[{\"word\":\"...\",\"explanation\":\"...\"}]}"
        val user = "Страница:\n$pageText"
        val root = JSONObject(extract(cache.requestCompletion(config.baseUrl, config.apiKey, config.model, prompt, user)))
        // Besides the grouped keys, a flat items array is read whose entries give their group in
        // kind, role or type; entries with an unknown group, an empty word or an empty explanation
        // are skipped.
        val entries = root.optJSONArray("items")
        val taggedItems: List<TaggedEntity> = if (entries == null) {
            emptyList()
        } else {
            val list = ArrayList<TaggedEntity>()
            for (i in 0 until entries.length()) {
                val item = entries.optJSONObject(i) ?: continue
                val kindText = item.optString("kind").ifEmpty { item.optString("role") }.ifEmpty { item.optString("type") }
                val kind = when (kindText.trim().lowercase(Locale.ROOT)) {
                    "name", "names", "person", "people", "proper" -> EntityKind.NAME
                    "place", "places", "location", "locations" -> EntityKind.PLACE
                    "term", "terms", "terminology" -> EntityKind.TERM
                    else -> null
                } ?: continue
                val word = item.optString("word").ifEmpty { item.optString("hanzi") }.trim()
                val explanation = item.optString("explanation").ifEmpty { item.optString("gloss") }.trim()
                if (word.isNotEmpty() && explanation.isNotEmpty()) {
                    list.add(TaggedEntity(kind, Entry(word, explanation)))
                }
            }
            list
        }
        // Each group takes both its grouped lists and its tagged items before deduplication.
        val persons = groupFor(root, "names", "people", "persons") + tagged(taggedItems, EntityKind.NAME)
        val places = groupFor(root, "places", "locations") + tagged(taggedItems, EntityKind.PLACE)
        val terms = groupFor(root, "terms", "terminology") + tagged(taggedItems, EntityKind.TERM)
        val person = dedupe(persons)
        // A word in more than one group is kept once: names come before places, and places before
        // terms.
        val place = dedupe(places).filter { candidate -> person.none { it.word == candidate.word } }
        val blocked = (person + place).map { it.word }.toSet()
        val term = dedupe(terms).filter { it.word !in blocked }
        val all = (person + place + term).map { it.word }
        val analysis = EntityAnalysis(locate(pageText, person, all), locate(pageText, place, all), locate(pageText, term, all))
        // Longer words claim their characters first
        val marks = buildList(10) {
            for (entry in analysis.names) add(entry.word to EntityKind.NAME)
            for (entry in analysis.places) add(entry.word to EntityKind.PLACE)
            for (entry in analysis.terms) add(entry.word to EntityKind.TERM)
        }.sortedByDescending { it.first.length }
        // Marks the page characters already covered; a word occurrence that touches any marked
        // character gets no span.
        val taken = BooleanArray(pageText.length)
        val spans = mutableListOf<EntitySpan>()
        // Example: on 北京大学在北京 with both 北京大学 and 北京 found, 北京大学 takes 0 to 4 first; 北京 at 0
        // overlaps it and is skipped, and 北京 at 5 gets the span 5 to 7.
        for ((word, kind) in marks) {
            if (word.isEmpty()) continue
            var index = 0
            while (index <= pageText.length - word.length) {
                val start = pageText.indexOf(word, index)
                if (start < 0) break
                val end = start + word.length
                var free = true
                for (scan in start until end) {
                    if (taken[scan]) {
                        free = false
                        break
                    }
                }
                if (free) {
                    for (scan in start until end) taken[scan] = true
                    spans.add(EntitySpan(start, end, kind))
                }
                // Searching again from start + 1 also finds overlapping occurrences, which the
                // taken check then rejects.
                index = start + 1
            }
        }
        return Pair(analysis, spans.sortedBy { it.start })
    }

    /**
     * Any mode other than LITERAL or RETELLING throws IllegalStateException through error, and a
     * reply without text or translation throws IllegalArgumentException.
     */
    suspend fun translatePage(config: ApiConfig, pageText: String, mode: TextMode): String {
        val prompt = when (mode) {
            TextMode.LITERAL -> "You translate one Chinese page into Russian for a learner.\nThis is a подстрочный перевод: maximum preservation of the nuances of the Chinese original, at the expense of Russian structure (в ущерб русской структуре).\nKeep word order, particles, and clause shape even when the Russian is awkward.\nDo not smooth it into idiomatic Russian. Do not add facts. Do not omit meaning.\nReturn JSON only:\n{\"text\":\"...\"}"
            TextMode.RETELLING -> "You retell one Chinese page in Russian for a learner.\nThis is a пересказ: keep the nuances of the original, but write more literary Russian that sounds native (более художественный и по-русски родной).\nYou may change word order and syntax. Do not add events that are not on the page. Do not drop meaning.\nReturn JSON only:\n{\"text\":\"...\"}"
            else -> error("not a reading")
        }
        val root = JSONObject(extract(cache.requestCompletion(config.baseUrl, config.apiKey, config.model, prompt, "Страница:\n" + pageText)))
        val text = root.optString("text").ifEmpty { root.optString("translation") }.trim()
        if (text.isEmpty()) {
            throw IllegalArgumentException("В ответе нет перевода")
        }
        return text
    }

    /**
     * Asks for subject, time, place, verb and object spans in the sentences that sentences() marks
     * isFunction, and maps the spans to offsets in the whole page.
     */
    private suspend fun segmentSentences(config: ApiConfig, pageText: String): SentenceRoles {
        val candidates = sentences(pageText).filter { it.isFunction }
        // With no such sentence, no request is sent.
        if (candidates.isEmpty()) return SentenceRoles(emptyList())
        val texts = candidates.map { it.text }
        val user = StringBuilder().apply {
            append("Разбери каждое предложение.\n")
            for (s in texts) {
                append(s)
                append('\n')
            }
        }.toString().trim()
        val prompt = "You segment Mandarin sentences into STPVO roles for a learner.\nRoles:\n- subject: who (Кто)\n- time: when (Когда)\n- place: where (Где), include 在/从 when it belongs to the place\n- verb: what they do (Что делает)\n- object: what or whom (С чем)\nA sentence may omit roles. Each span is an exact contiguous substring of that sentence.\nSpans must not overlap. Do not add characters. Do not translate.\nReturn JSON only:\n{\"sentences\":[{\"text\":\"...\",\"parts\":[{\"role\":\"subject\",\"text\":\"...\"}]}]}"
        // Sentences without text are dropped, and so are parts with an unknown role or empty text;
        // role names are accepted in English or Russian.
        val array = JSONObject(extract(cache.requestCompletion(config.baseUrl, config.apiKey, config.model, prompt, user))).optJSONArray("sentences")
        val result = mutableListOf<SentenceParts>()
        if (array != null) {
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                val text = item.optString("text")
                val parts = item.optJSONArray("parts") ?: JSONArray()
                val spans = mutableListOf<PartSpan>()
                for (index in 0 until parts.length()) {
                    val part = parts.optJSONObject(index) ?: continue
                    val role = when (part.optString("role").trim().lowercase(Locale.ROOT)) {
                        "subject", "who", "кто" -> SentenceRole.SUBJECT
                        "action", "verb", "глагол" -> SentenceRole.VERB
                        "object", "obj", "объект" -> SentenceRole.OBJECT
                        "где", "place", "where" -> SentenceRole.PLACE
                        "time", "when", "когда" -> SentenceRole.TIME
                        else -> null
                    } ?: continue
                    val itemText = part.optString("text")
                    if (itemText.isNotEmpty()) spans.add(PartSpan(role, itemText))
                }
                if (text.isNotEmpty()) result.add(SentenceParts(text, spans))
            }
        }
        val roles = mutableListOf<RoleSpan>()
        // Offset of the current sentence within the page text
        var offset = 0
        // Each sentence is searched for from the end of the previous one, so a repeated sentence
        // maps to its later occurrence; when it is not found, offset keeps its current value.
        for (sentence in candidates) {
            val found = pageText.indexOf(sentence.text, offset)
            if (found >= 0) {
                offset = found
            }
            val sentenceText = sentence.text
            // An answer is matched by exact sentence text first, and otherwise by its position
            // among the candidates.
            val parsed = result.firstOrNull { it.text == sentenceText }
            val partsOfSentence = parsed?.parts ?: result.getOrNull(candidates.indexOf(sentence))?.parts ?: emptyList()
            // Within one sentence, each part takes its first occurrence that does not overlap an
            // earlier part; a part with no free occurrence gets no span.
            val taken = BooleanArray(sentenceText.length)
            val local = mutableListOf<RoleSpan>()
            for (part in partsOfSentence) {
                val needle = part.text
                if (needle.isEmpty()) continue
                var index = 0
                while (index <= sentenceText.length - needle.length) {
                    index = sentenceText.indexOf(needle, index)
                    if (index < 0) break
                    val end = index + needle.length
                    if ((index until end).any { taken[it] }) {
                        index++
                        continue
                    }
                    for (scan in index until end) taken[scan] = true
                    local.add(RoleSpan(index, end, part.role))
                    break
                }
            }
            for (span in local) {
                // Example: on 我来了。你好。 with both sentences as candidates, the second is found at 4,
                // so the part 你 at 0 in it becomes the page span 4 to 5.
                roles.add(RoleSpan(span.start + offset, span.end + offset, span.role))
            }
            offset += sentenceText.length
        }
        return SentenceRoles(roles)
    }

    /** The reference panel of a page: words and chengyu in simple Chinese and in Russian, and names, places and terms for the Reference layer; sentence roles for the Structure layer. */
    suspend fun panelFor(theme: ReaderTheme, config: ApiConfig, pageText: String): PanelState = try {
        // Structure gets only sentence roles; the other layers send three requests one after
        // another: entities, words in simple Chinese, then words in Russian.
        if (theme == ReaderTheme.STRUCTURE) {
            segmentSentences(config, pageText)
        } else {
            val (entities, spans) = throughJava<Pair<EntityAnalysis, List<EntitySpan>>> { analyzeEntities(this, config, pageText, it) }
            val simple = throughJava<WordAnalysis> { loadEntities(this, config, pageText, false, it) }
            ReferencePage(simple, throughJava { loadEntities(this, config, pageText, true, it) }, entities, spans)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        PanelState.Message(e.message ?: "Ошибка запроса")
    }

    /** Runs a request through its Java continuation, which hands the result back here. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> throughJava(start: (H1.c_2) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn<Any?> { start(H1.c_2(it)) } as T

    /**
     * currentScreen is left alone, so closeSettings returns to the screen that was shown before.
     */
    fun openSettings() {
        screenState.value = ScreenMode.SETTINGS
    }

    /** Back to the screen that settings were opened from. */
    fun closeSettings() = updateScreen()

    /**
     * Marks the reader as chosen; updateScreen still shows the shelf when no book is loaded.
     */
    fun continueReading() {
        currentScreen = ScreenMode.READER
        updateScreen()
    }

    fun turnPage(forward: Boolean) {
        // Example: with 3 pages, moving forward from index 2 gives 3, which is coerced to 2, so
        // nothing changes; with no pages, last is -1 and maxOf keeps the range at 0 to 0.
        val last = pages.value.size - 1
        val index = (pageIndex.value + if (forward) 1 else -1).coerceIn(0, maxOf(last, 0))
        // Only a real move saves the position and reloads.
        if (index != pageIndex.value) {
            pageIndex.value = index
            onPagesChanged()
        }
    }

    /**
     * A horizontal swipe of [total] pixels acts on the layer: a swipe to the left goes forward. Text
     * turns the page, Pinyin flips the scope, Reference steps the text mode and Structure shows or
     * hides the card. A swipe shorter than the threshold does nothing.
     */
    fun applyOverlaySwipe(total: Float) {
        // The absolute value is compared, so swipes of -50 and 50 both do nothing.
        if (Math.abs(total) < SWIPE_THRESHOLD) return
        val forward = total < 0
        when (modeState.value) {
            // The return skips the reloadPage below, because turnPage reloads on its own when the
            // page moves.
            ReaderTheme.TEXT -> return turnPage(forward)
            ReaderTheme.PINYIN -> statusState.value = if (statusState.value == ReaderStatus.ALL) ReaderStatus.UNKNOWN else ReaderStatus.ALL
            ReaderTheme.ASSIST -> {
                val modes = TextMode.entries
                // Steps through every TextMode with wrap-around: floorMod(0 - 1, size) is the last
                // index, so a backward swipe from the first mode reaches the last.
                readingStyleState.value = modes[Math.floorMod(readingStyleState.value.ordinal + if (forward) 1 else -1, modes.size)]
            }
            ReaderTheme.STRUCTURE -> showStructureState.value = !showStructureState.value
        }
        // Every other layer change reloads, so the panel and the translations match the new state.
        reloadPage()
    }

    /** Sends the page's failed requests again: the panel is no longer cached, and a translation without a result is asked again. */
    fun retryAssist() {
        cachedResults.clear()
        reloadPage()
    }

    /** The pages or the page changed: the position is saved and the page reloaded. */
    fun onPagesChanged() {
        // The index is captured before the launch, so the value saved is the one at the time of
        // this change.
        val position = pageIndex.value
        viewModelScope.launch {
            // The book's URI is read in the same edit, after the one that opening the book queued.
            SettingsStore.dataStore(getApplication()).edit { SaveProgressCoroutine(it[ReaderRepository.LAST_URI] ?: "", position).invoke(it) }
        }
        // The reload runs at once and does not wait for the save.
        reloadPage()
    }

    companion object {
        /**
         * Starts [analyzeWords] with [continuation] as its completion, through a
         * ViewModelLoadContinuation that keeps the page text. When that continuation is resumed it
         * re-enters here with its result, which is handed on.
         */
        @JvmStatic
        fun loadEntities(viewModel: ReaderViewModel, config: ApiConfig?, pageText: String?, russianPrompt: Boolean, continuation: H1.c_2): Any? {
            if (continuation is ViewModelLoadContinuation && continuation.label < 0) return continuation.result
            // A new continuation wraps the caller's continuation for each request.
            val step = ViewModelLoadContinuation(viewModel, continuation)
            step.`L$0` = pageText
            // startCoroutineUninterceptedOrReturn runs analyzeWords until its first suspension and
            // returns either its value or COROUTINE_SUSPENDED, which throughJava passes on; config
            // and pageText must be non-null, or !! throws NullPointerException.
            return suspend { viewModel.analyzeWords(config!!, pageText!!, russianPrompt) }.startCoroutineUninterceptedOrReturn(step)
        }

        /** The same for [extractEntities], through a ViewModelResultContinuation. */
        @JvmStatic
        fun analyzeEntities(viewModel: ReaderViewModel, config: ApiConfig?, pageText: String?, continuation: H1.c_2): Any? {
            if (continuation is ViewModelResultContinuation && continuation.label < 0) return continuation.result
            // A new continuation wraps the caller's continuation, just as in loadEntities.
            val step = ViewModelResultContinuation(viewModel, continuation)
            step.`L$0` = pageText
            // As in loadEntities, the return value is either the result or COROUTINE_SUSPENDED,
            // and a null config or pageText throws NullPointerException.
            return suspend { viewModel.extractEntities(config!!, pageText!!) }.startCoroutineUninterceptedOrReturn(step)
        }

        /** The shortest swipe, in pixels, that acts on a layer. */
        const val SWIPE_THRESHOLD = 80f

        /**
         * The NUL character separates the page text from the mode name, so the LITERAL and
         * RETELLING keys of one page differ only in their suffix.
         */
        private fun cacheKey(pageText: String, mode: TextMode): String {
            return pageText + "\u0000" + mode.name
        }
    }
}
