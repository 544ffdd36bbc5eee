package event

/**
 * Posted on EventBus whenever a saved script is added, changed or deleted.
 */
class ScriptChangedEvent
