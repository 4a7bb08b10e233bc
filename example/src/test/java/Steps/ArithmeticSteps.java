/*
 * Cucumber step definitions that store two integers from a Given step, combine them in a When step
 * and compare the stored result in a Then step.
 */
package Steps;

import io.cucumber.java.en.Given;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class ArithmeticSteps {
    private int left;
    private int right;
    private int result;

    @Given("the numbers {int} and {int}")
    public void theNumbers(int left, int right) {
        this.left = left;
        this.right = right;
    }

    @When("they are added")
    public void theyAreAdded() {
        result = left + right;
        System.out.println(left + " + " + right + " = " + result);
    }

    @When("they are multiplied")
    public void theyAreMultiplied() {
        result = left * right;
        System.out.println(left + " * " + right + " = " + result);
    }

    @When("they are divided")
    public void theyAreDivided() {
        // Integer division truncates, so 7 and 2 give 3, and a right of 0 throws
        // ArithmeticException, which fails the step.
        result = left / right;
        System.out.println(left + " / " + right + " = " + result);
    }

    @Then("the result is {int}")
    public void theResultIs(int expected) {
        assertEquals(expected, result);
    }
}
