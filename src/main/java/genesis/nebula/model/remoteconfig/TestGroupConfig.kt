package genesis.nebula.model.remoteconfig

val TestGroupConfig.isEmpty: Boolean get() =
    testName == null && testNumber == null && testGroup == null

/**
 * testGroup is ignored, so configs differing only in group count as the same test.
 */
fun TestGroupConfig.isTheSameTest(asConfig: TestGroupConfig): Boolean =
    testName == asConfig.testName
            && testNumber == asConfig.testNumber
