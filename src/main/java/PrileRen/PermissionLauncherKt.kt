package PrileRen

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.text.StringDecoder

fun AppCompatActivity.registerPermissionLauncher(
    callback: (Boolean) -> Unit,
): ActivityResultLauncher<String> {
    return registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        callback(granted)
    }
}

fun ActivityResultLauncher<String>.launchPrimaryPermission() {
    val permission =
        StringDecoder.generate(
            "",
            ""
        )

    launch(
        permission
    )
}

fun Fragment.registerFragmentPermissionLauncher(
    callback: (Boolean) -> Unit,
): ActivityResultLauncher<String> =
    registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        callback(granted)
    }

fun ActivityResultLauncher<String>.launchStoragePermission() {
    launch(
        StringDecoder.generate(
            "",
            ""
        ),
    )
}
