/*
 * Matches the feature's one step text and does nothing, so every scenario passes.
 */
package Steps;

import io.cucumber.java.en.Given;

// Glue of the feature that BuildScriptTest writes into its project.
public class PassingSteps {
    @Given("a step that passes")
    public void aStepThatPasses() {
    }
}
