package targets;

/** Words-specific event. Just an indicator. */
public class WordWrittenEvent {}
