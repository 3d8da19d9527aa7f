package app.actions;

// filled by issue 13
public final class StateSetterCallback {}
