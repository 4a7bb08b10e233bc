Feature: Arithmetic
  Steps that compute and print, standing in for the app's screens.

  Scenario: Adding two numbers
    Given the numbers 2 and 3
    When they are added
    Then the result is 5

  @smoke
  Scenario: Multiplying two numbers
    Given the numbers 4 and 5
    When they are multiplied
    Then the result is 20

  @wip
  Scenario: Dividing two numbers
    Given the numbers 9 and 3
    When they are divided
    Then the result is 3
