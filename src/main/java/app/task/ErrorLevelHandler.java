/*
 * Turns a Code event into a follow-up task: the value becomes an error level, which is mapped
 * through ErrorLevelIndex. Cases 1 to 3 submit an empty event, or a previous-success event with
 * true or false, to Core.
 */
package app.task;

import util.ErrorLevels;

public final class ErrorLevelHandler implements EventListener {
    public final void onEvent(Object obj) {
        Code code = (Code) obj;
        int level2 = ErrorLevels.fromCode(code.value);
        switch (ErrorLevelIndex.mapping[level2]) {
            case 1:
                Core.getInstance().execute(new TypedTask(new EmptyEvent(), 0));
                return;
            case 2:
                Core.getInstance().execute(new PayloadTask(new PreviousSuccessEvent(true), 1));
                return;
            case 3:
                Core.getInstance().execute(new PayloadTask(new PreviousSuccessEvent(false), 1));
                break;
            // Levels whose mapping slot is 0 submit nothing.
            default:

                break;
        }
    }
}
