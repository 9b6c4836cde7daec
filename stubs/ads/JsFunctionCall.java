package ads;

/** Stand-in for the ads SDK's page function call: the function's name and how its argument becomes JSON. */
public final class JsFunctionCall {
    public final String functionName;
    public final ArgsConverter argsConverter;

    public JsFunctionCall(String functionName, ArgsConverter argsConverter) {
        this.functionName = functionName;
        this.argsConverter = argsConverter;
    }
}
