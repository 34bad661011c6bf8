package unnamed;

/**
 * Exception that carries only a detail message, with no wrapped cause.
 */
public class MessageException extends BaseException {

    /**
     * Constructs a new {@link MessageException} with the current stack trace and the specified
     * detail message.
     *
     * @param detailMessage the detail message for this exception.
     */
    public MessageException(String detailMessage) {
        super(detailMessage);
    }

}
