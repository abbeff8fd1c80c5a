/*
 * Copies each test group field unchanged into the TestGroup model.
 */
package genesis.nebula.core.config.entity

import unnamed.TestGroup

fun TestGroupConfigEntity.map() = TestGroup(
    testName = testName,
    testNumber = testNumber,
    testGroup = testGroup,
    testKeys = testKeys
)
