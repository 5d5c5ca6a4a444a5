package com.welmero.financialplanning.localdatasource.feature

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

import androidx.core.content.FileProvider
import androidx.core.net.toUri

import com.welmero.financialplanning.utils.StackTraceWriter

import java.io.File
import java.io.FileOutputStream

class ReportsAndStatementFileSystemImpl() : ReportsAndStatementFileSystem {

    override fun savePdfStatement(
        context: Context,
        fileName: String,
        data: String
    ): Uri? {

        var uri: Uri? = null
        // Bad Base64, a null insert result or a write error all end in the catch and return null.
        try {
            // Decode Base64 string into bytes
            val pdfBytes = Base64.decode(data, Base64.DEFAULT)

            // Let's check if app is running on device with api level 29 or greater
            // or less then that
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For api 29 or greater
                //Create content values with its file name and path, Uri here is a Uri to
                // MediaStore collection
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        "application/pdf"
                    )
                }

                // Insert content values and get Uri
                val resolver = context.contentResolver
                // insert may return null, and the !! below then throws into the catch.
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

                // Write to file using output stream
                resolver.openOutputStream(uri!!)?.use { outputStream ->
                    outputStream.write(pdfBytes)
                }
            } else {
                // For api less then 29
                val path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
                // An existing download with the same name is overwritten.
                val directory = File(path.toString(), fileName)

                // Convert file to Uri
                uri = directory.toUri()


                FileOutputStream(directory).use { stream ->
                    stream.write(pdfBytes)
                }

                // getUriForFile throws if this authority or the Downloads path is not configured
                // for the FileProvider, and the catch turns that into null.
                uri = FileProvider.getUriForFile(
                    context,
                    "com.welmero.melroro.provider",
                    File(uri.path!!)
                )
            }
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
            return null
        }
        return uri
    }
}
