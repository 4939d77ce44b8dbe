/*
 * Class with one private method whose body is empty and that nothing in the class calls.
 */
package com.database.repository;

public class Test {
    private void test() {
    }
}
