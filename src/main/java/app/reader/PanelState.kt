/*
 * Sealed hierarchies for what the reader's panels and requests can show, so a when over PanelState
 * or AlertState can cover every case. ReferencePage and SentenceRoles are declared outside the
 * sealed body but in the same file, so they still count among PanelState's cases.
 */
package app.reader

import app.model.EntityAnalysis
import app.model.EntitySpan
import app.model.RoleSpan
import app.model.WordAnalysis

/** What the Reference and Structure layers show for a page. */
sealed class PanelState {
    /**
     * Hidden and Loading are singletons, so comparing by identity is enough to test for them.
     */
    object Hidden : PanelState()

    object Loading : PanelState()

    class Message(@JvmField val message: String) : PanelState()
}

/** The Reference layer's answers: [entries] explained in simple Chinese, [definitions] in Russian, the page's names, places and terms, and their spans. */
class ReferencePage(
    @JvmField val entries: WordAnalysis,
    @JvmField val definitions: WordAnalysis,
    @JvmField val entities: EntityAnalysis,
    @JvmField val ranges: List<EntitySpan>,
) : PanelState()

/** The Structure layer's answer: the page spans of each sentence role. */
class SentenceRoles(@JvmField val ranges: List<RoleSpan>) : PanelState()

/** The state of the literal translation and retelling requests. */
sealed class AlertState {
    object None : AlertState()

    object Busy : AlertState()

    class Message(@JvmField val text: String) : AlertState()
}

/** The screens, by ordinal: home, reader, settings. */
enum class ScreenMode { SHELF, READER, SETTINGS }
